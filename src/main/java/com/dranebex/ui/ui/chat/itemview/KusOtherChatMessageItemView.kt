/*
 * Adapts chat messages of the OtherChatMessage type to list rows, with the message id as identity
 * and full equality as content, and sends creation and binding to
 * KusOtherChatMessageItemViewHolder. It keeps the click listener and a LifecycleOwner for its
 * whole life and hands both to the holder on every bind, so one instance serves all rows of this
 * type.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

internal class KusOtherChatMessageItemView(
    private val clickListener: ChatMessageItemListener,
    private val lifecycleOwner: LifecycleOwner,
) : KusItemView<KusUIChatMessage.OtherChatMessage, KusOtherChatMessageItemViewHolder>(
    KusUIChatMessage.OtherChatMessage::class.java,
) {
    /**
     * The layout resource id doubles as the item type number.
     */
    override val feedItemType: Int
        get() = R.layout.kus_item_other_chat_message

    override fun areContentsTheSame(oldItem: KusUIChatMessage.OtherChatMessage, newItem: KusUIChatMessage.OtherChatMessage): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusUIChatMessage.OtherChatMessage, newItem: KusUIChatMessage.OtherChatMessage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindViewHolder(model: KusUIChatMessage.OtherChatMessage, viewHolder: KusOtherChatMessageItemViewHolder) {
        viewHolder.bind(
            chatMessage = model,
            clickListener = clickListener,
            lifecycleOwner = lifecycleOwner,
        )
    }

    override fun createViewHolder(parent: ViewGroup): KusOtherChatMessageItemViewHolder {
        return KusOtherChatMessageItemViewHolder.from(parent)
    }
}
