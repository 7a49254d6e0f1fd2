/*
 * Connects satisfaction-form models to feed rows. Holders are built by
 * KusChatSatisfactionItemViewHolder.from, and each bind passes the model together with the
 * constructor's rating listener on to the holder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener

internal class KusChatSatisfactionItemView(private val clickListener: SatisfactionRatingItemListener) :
    KusItemView<KusUIChatSatisfaction, KusChatSatisfactionItemViewHolder>(KusUIChatSatisfaction::class.java) {
    override fun createViewHolder(parent: ViewGroup): KusChatSatisfactionItemViewHolder {
        return KusChatSatisfactionItemViewHolder.from(parent)
    }

    override val feedItemType: Int
        get() = R.layout.kus_item_chat_satisfaction_form

    override fun areItemsTheSame(oldItem: KusUIChatSatisfaction, newItem: KusUIChatSatisfaction): Boolean {
        // Identity is the satisfaction id, while areContentsTheSame compares with equals, so a new
        // rating or lock time on the same form rebinds that row instead of replacing it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: KusUIChatSatisfaction, newItem: KusUIChatSatisfaction): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(model: KusUIChatSatisfaction, viewHolder: KusChatSatisfactionItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }
}
