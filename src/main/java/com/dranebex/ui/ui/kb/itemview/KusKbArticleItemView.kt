/*
 * Binds knowledge base articles to the article row layout for the shared list adapter. Diffing
 * matches rows by article id and compares full contents. Each bind sets the title, hides the
 * description and routes taps to the listener with that row's article.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemKbArticleBinding
import com.dranebex.ui.utils.extensions.remove

/**
 * A knowledge base article row: its title and a chevron.
 */
internal class KusKbArticleItemView(
    private val listener: KbArticleItemListener
) : KusItemView<KusKbArticle, KusKbArticleItemViewHolder>(KusKbArticle::class.java) {

    override val feedItemType: Int
        get() = R.layout.kus_item_kb_article

    /**
     * Rows match by id, so an article with a changed title keeps its row and is only rebound.
     */
    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle) = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup) = KusKbArticleItemViewHolder(
        KusItemKbArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbArticleItemViewHolder) {
        with(viewHolder.binding) {
            title.text = model.title
            // The article row never shows the layout's description view.
            description.remove()
            // The listener is set again on every bind so a recycled holder reports the article it
            // now shows.
            root.setOnClickListener { listener.onClick(model) }
        }
    }
}

/**
 * Exposes the binding so bindViewHolder can reach the row's views.
 */
internal class KusKbArticleItemViewHolder(val binding: KusItemKbArticleBinding) : RecyclerView.ViewHolder(binding.root)
