/*
 * Registers typing indicators as a RecyclerView item kind; the agent-typing layout id serves as
 * the view type, and creating and binding holders is passed to KusTypingIndicatorItemViewHolder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUITypingIndicator

internal class KusTypingIndicatorItemView :
    KusItemView<KusUITypingIndicator, KusTypingIndicatorItemViewHolder>(KusUITypingIndicator::class.java) {
    override val feedItemType = R.layout.kus_item_agent_typing

    override fun createViewHolder(parent: ViewGroup) = KusTypingIndicatorItemViewHolder.from(parent)
    /**
     * An item's identity is its user id plus its status, so a change of status is diffed as a new
     * item; contents are compared with equals.
     */
    override fun areItemsTheSame(oldItem: KusUITypingIndicator, newItem: KusUITypingIndicator) =
        oldItem.user?.id == newItem.user?.id && oldItem.status == newItem.status
    override fun areContentsTheSame(oldItem: KusUITypingIndicator, newItem: KusUITypingIndicator) =
        oldItem == newItem

    override fun bindViewHolder(model: KusUITypingIndicator, viewHolder: KusTypingIndicatorItemViewHolder) {
        viewHolder.bind(model)
    }
}
