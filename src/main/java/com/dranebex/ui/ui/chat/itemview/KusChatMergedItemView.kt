/*
 * Turns merged-conversation events into feed rows. Holders come from
 * KusChatMergedItemViewHolder.from, the row's layout resource serves as its item type, and each
 * bind hands the holder the listener given at construction, so a tap can open the merged
 * conversation.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatMergedEvent

internal class KusChatMergedItemView(private val clickListener: KusOpenMergedConversationClickListener) :
    KusItemView<KusUIChatMergedEvent, KusChatMergedItemViewHolder>(KusUIChatMergedEvent::class.java) {

    override fun createViewHolder(parent: ViewGroup): KusChatMergedItemViewHolder {
        return KusChatMergedItemViewHolder.from(parent)
    }

    override val feedItemType: Int
        get() = R.layout.kus_item_chat_merged

    override fun areItemsTheSame(oldItem: KusUIChatMergedEvent, newItem: KusUIChatMergedEvent): Boolean {
        // Rows count as the same item when they share a conversationMergeId, so a changed event
        // with that id updates the existing row instead of replacing it.
        return oldItem.conversationMergeId == newItem.conversationMergeId
    }

    override fun areContentsTheSame(oldItem: KusUIChatMergedEvent, newItem: KusUIChatMergedEvent): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(model: KusUIChatMergedEvent, viewHolder: KusChatMergedItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }
}
