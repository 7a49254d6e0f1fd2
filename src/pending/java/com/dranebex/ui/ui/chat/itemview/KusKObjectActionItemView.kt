/*
 * Feeds KusKObjectAction models into rows built by KusKObjectActionItemViewHolder. Each bind
 * passes the model along with the quick-reply listener supplied at construction.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.QuickReplyClickListener

internal class KusKObjectActionItemView(private val clickListener: QuickReplyClickListener) :
    KusItemView<KusKObjectAction, KusKObjectActionItemViewHolder>(KusKObjectAction::class.java) {
    override fun createViewHolder(parent: ViewGroup): KusKObjectActionItemViewHolder {
        return KusKObjectActionItemViewHolder.from(parent)
    }

    override val feedItemType: Int
        get() = R.layout.kus_item_kobject_action

    override fun areItemsTheSame(oldItem: KusKObjectAction, newItem: KusKObjectAction): Boolean {
        // Identity is plain equality, the same test areContentsTheSame uses, so an action that
        // differs in any field is not treated as the same item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: KusKObjectAction, newItem: KusKObjectAction): Boolean {
        return oldItem == newItem
    }

    /**
     * The holder receives the constructor's listener, so quick-reply clicks from every action row
     * go to that one listener.
     */
    override fun bindViewHolder(model: KusKObjectAction, viewHolder: KusKObjectActionItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }
}
