/*
 * Holds the inflated binding for one merged-conversation row. from() inflates it without attaching
 * it to the parent, and bind() wires the open-conversation button to the listener using the row's
 * conversationMergeId.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemChatMergedBinding
import com.dranebex.ui.model.KusUIChatMergedEvent

internal class KusChatMergedItemViewHolder private constructor(val binding: KusItemChatMergedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMergedEvent, clickListener: KusOpenMergedConversationClickListener) {
        // The click listener is replaced on every bind, so a recycled holder never reports the id
        // of an event it showed earlier.
        binding.btnOpenConversation.setOnClickListener {
            clickListener.openMergedConversation(data.conversationMergeId)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusChatMergedItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemChatMergedBinding.inflate(layoutInflater, parent, false)
            return KusChatMergedItemViewHolder(binding)
        }
    }
}
