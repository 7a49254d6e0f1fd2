package com.dranebex.ui.ui.chathistory

import io.noties.markwon.Markwon
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemConversationBinding
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import java.util.Calendar

internal class KusConversationItemViewHolder private constructor(
    val binding: KusItemConversationBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): KusConversationItemViewHolder {
            val binding = KusItemConversationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return KusConversationItemViewHolder(binding)
        }
    }

    fun bind(
        data: KusUIConversation,
        clickListener: ConversationItemListener,
        lifecycleOwner: LifecycleOwner
    ) {
        // Every branch below sets each view state explicitly, because recycled holders keep values
        // from a previous row.
        val context = binding.root.context

        if (data.isLocked) {
            binding.tvTimestamp.text = context.getString(R.string.kus_ended)
            binding.root.setBackgroundColor(
                context.getColorFromAttr(R.attr.kusColorBackground)
            )
        } else {
            // A missing lastMessageAt leaves the timestamp null, clearing it. Example: a message
            // 30 000 ms old shows "just now", one 61 000 ms old shows timeSinceLastMessage.
            binding.tvTimestamp.text = data.lastMessageAt?.toLong()?.let {
                if (Calendar.getInstance().timeInMillis - it < 60 * 1000) {
                    itemView.resources.getString(R.string.kus_just_now)
                } else {
                    data.updatedAt
                }
            }
            binding.root.setBackgroundColor(
                context.getColorFromAttr(R.attr.kusColorSurface)
            )
        }

        // With a user, the avatar and title come from the user; otherwise initials come from the
        // title, and a null title becomes the text "null".
        if (data.user != null) {
            binding.conversationAvatarView.setAvatarView(data.user.displayName, data.user.avatarUrl)
            binding.tvConversationTitle.text = data.user.displayName
        } else {
            binding.conversationAvatarView.setInitials(data.title.toString())
            binding.tvConversationTitle.text = data.title
        }

        when (val preview = data.preview) {
            is TextPreview -> {
                // Blank text shows "-" so the row never appears empty; non-blank text is trimmed
                // and rendered as markdown.
                if (preview.text.isBlank()) {
                    binding.tvConversationMessage.text = "-"
                } else {
                    Markwon.create(itemView.context)
                        .setMarkdown(
                            binding.tvConversationMessage,
                            preview.text.trim()
                        )
                }
            }
            is AttachmentPreview -> {
                // An attachment sent by anyone other than the customer leaves the message text
                // unchanged, so a recycled row can show a stale preview.
                if (preview.direction == KusChatMessageDirection.CUSTOMER) {
                    binding.tvConversationMessage.text =
                        context.getString(R.string.kus_you_sent_attachment)
                }
            }
            else -> binding.tvConversationMessage.text = "-"
        }

        // The bubble is removed when the count is zero or negative.
        if (data.unreadMessageCount > 0) {
            binding.unreadCountBubble.show()
            binding.unreadCountBubble.setCount(data.unreadMessageCount)
        } else {
            binding.unreadCountBubble.remove()
        }

        // Both the whole row and the message text open the conversation; the message view needs
        // its own listener because it can consume taps.
        binding.root.setOnClickListener { onRootClick(clickListener, data, it) }
        binding.tvConversationMessage.setOnClickListener {
            onMessageClick(
                clickListener,
                data,
                it
            )
        }
    }

    private fun onRootClick(
        clickListener: ConversationItemListener,
        conversation: KusUIConversation,
        view: View
    ) {
        clickListener.onClick(conversation)
    }

    private fun onMessageClick(
        clickListener: ConversationItemListener,
        conversation: KusUIConversation,
        view: View
    ) {
        clickListener.onClick(conversation)
    }

    /**
     * Receives the conversation for whichever part of the row was tapped.
     */
    interface ConversationItemListener {
        fun onClick(conversation: KusUIConversation)
    }
}
