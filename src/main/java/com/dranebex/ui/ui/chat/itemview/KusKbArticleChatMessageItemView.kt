/*
 * Adapts knowledge-base article list chat messages to a recycled list. It supplies their item
 * type, decides when two messages are the same row or have changed, and hands row creation and
 * binding to KusKbArticleChatMessageItemViewHolder, passing the article click listener through on
 * each bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatMessage

internal class KusKbArticleChatMessageItemView(
    private val clickListener: KbArticleClickListener,
) : KusItemView<KusUIChatMessage.KbArticleListChatMessage, KusKbArticleChatMessageItemViewHolder>(
    KusUIChatMessage.KbArticleListChatMessage::class.java,
) {
    /**
     * The layout resource id doubles as the item type number.
     */
    override val feedItemType: Int
        get() = R.layout.kus_item_kb_article_chat_message

    override fun areContentsTheSame(oldItem: KusUIChatMessage.KbArticleListChatMessage, newItem: KusUIChatMessage.KbArticleListChatMessage): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is the message id, while content compares all fields by equality, so an edited
     * message with an unchanged id counts as the same row with new content.
     */
    override fun areItemsTheSame(oldItem: KusUIChatMessage.KbArticleListChatMessage, newItem: KusUIChatMessage.KbArticleListChatMessage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindViewHolder(model: KusUIChatMessage.KbArticleListChatMessage, viewHolder: KusKbArticleChatMessageItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbArticleChatMessageItemViewHolder {
        return KusKbArticleChatMessageItemViewHolder.from(parent)
    }
}
