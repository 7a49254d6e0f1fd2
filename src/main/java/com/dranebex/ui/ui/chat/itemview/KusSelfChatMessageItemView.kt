/*
 * Binds SelfChatMessage models to the self chat message layout for the shared list adapter. The
 * layout id doubles as the feed item type. Diffing compares rows by id and contents, and all
 * binding and click handling goes to KusSelfChatMessageItemViewHolder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

internal class KusSelfChatMessageItemView(
    private val clickListener: ChatMessageItemListener,
) : KusItemView<KusUIChatMessage.SelfChatMessage, KusSelfChatMessageItemViewHolder>(
    KusUIChatMessage.SelfChatMessage::class.java,
) {
    override val feedItemType: Int
        get() = R.layout.kus_item_self_chat_message

    /**
     * Rows match by id alone, so a message whose fields change keeps its row and is only rebound.
     */
    override fun areItemsTheSame(oldItem: KusUIChatMessage.SelfChatMessage, newItem: KusUIChatMessage.SelfChatMessage) =
        oldItem.id == newItem.id

    /**
     * Uses the model's equals, so a change in any compared field triggers a rebind of the matched
     * row.
     */
    override fun areContentsTheSame(oldItem: KusUIChatMessage.SelfChatMessage, newItem: KusUIChatMessage.SelfChatMessage) =
        oldItem == newItem

    override fun bindViewHolder(model: KusUIChatMessage.SelfChatMessage, viewHolder: KusSelfChatMessageItemViewHolder) {
        // The listener is passed on every bind, so a recycled holder always reports clicks to this
        // view's listener.
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup) = KusSelfChatMessageItemViewHolder.from(parent)
}
