/*
 * Describes how conversation rows in the chat history list are built. It creates holders, binds
 * each KusUIConversation with a shared listener and lifecycle owner, and tells list diffing which
 * rows match.
 */
package com.dranebex.ui.ui.chathistory

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIConversation

internal class KusConversationItemView(
    private val conversationItemListener: KusConversationItemViewHolder.ConversationItemListener,
    private val lifecycleOwner: LifecycleOwner
) : KusItemView<KusUIConversation, KusConversationItemViewHolder>(KusUIConversation::class.java) {

    /**
     * This layout resource id doubles as the item's view type.
     */
    override val feedItemType: Int get() = R.layout.kus_item_other_chat_message

    /**
     * Rows are matched by id, so a conversation whose details change keeps its row and is only
     * rebound.
     */
    override fun areItemsTheSame(oldItem: KusUIConversation, newItem: KusUIConversation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: KusUIConversation,
        newItem: KusUIConversation
    ): Boolean {
        // Relies on the model's equals; when it reports a difference, the row is bound again.
        return oldItem == newItem
    }

    override fun createViewHolder(parent: ViewGroup): KusConversationItemViewHolder =
        KusConversationItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIConversation, viewHolder: KusConversationItemViewHolder) {
        // Every row receives the same listener and lifecycle owner instances.
        viewHolder.bind(model, conversationItemListener, lifecycleOwner)
    }
}
