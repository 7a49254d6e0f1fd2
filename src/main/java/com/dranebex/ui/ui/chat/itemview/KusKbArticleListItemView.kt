/*
 * Adapts single knowledge-base articles to rows of the nested article list. Two articles are the
 * same row when their articleId matches and unchanged when they are equal, and row creation and
 * binding, with the click listener, go to KusKbArticleListItemViewHolder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusKbArticleListItemView(
    private val clickListener: KbArticleClickListener,
) : KusItemView<KusKbArticle, KusKbArticleListItemViewHolder>(
    KusKbArticle::class.java,
) {
    /**
     * The layout resource id serves as the item type number.
     */
    override val feedItemType: Int
        get() = R.layout.kus_item_kb_article_list

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem.articleId == newItem.articleId
    }

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbArticleListItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbArticleListItemViewHolder {
        return KusKbArticleListItemViewHolder.from(parent)
    }
}
