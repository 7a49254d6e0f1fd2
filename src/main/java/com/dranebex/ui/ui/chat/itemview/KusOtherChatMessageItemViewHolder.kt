/*
 * Binds one incoming message row. An image-link message uses its text as the image address and
 * opens the large viewer on tap. Any other message renders its trimmed text as markdown and
 * reports a long press with the shown text. Rows are recycled, so every branch both shows and
 * removes the views it touches, and no state of an earlier message stays behind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemOtherChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import io.noties.markwon.Markwon

/**
 * A message of the agent or assistant: its text as markdown or its image, with the avatar and
 * time when the message closes a run.
 */
internal class KusOtherChatMessageItemViewHolder private constructor(
    val binding: KusItemOtherChatMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        chatMessage: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener,
        lifecycleOwner: LifecycleOwner,
    ) {
        if (chatMessage.type == KusUiChatMessageType.IMAGE_LINK) {
            binding.tvMessage.remove()
            binding.attachmentLayout.root.show()
            binding.attachmentLayout.imageAttachmentLayout.show()
            // The message text is the image address; a placeholder shows while the image loads,
            // and an error icon shows if loading fails.
            Glide.with(binding.root)
                .load(chatMessage.message)
                .error(R.drawable.ic_kus_error_outline)
                .placeholder(R.drawable.ic_kus_image_placeholder)
                .into(binding.attachmentLayout.imageAttachment)
            binding.attachmentLayout.imageAttachment.setOnClickListener {
                clickListener.onImageClicked(chatMessage.message)
            }
        } else {
            binding.attachmentLayout.root.remove()
            binding.tvMessage.show()
            // A new Markwon instance is created on every bind, and a null message renders as empty
            // text.
            Markwon.create(itemView.context).setMarkdown(binding.tvMessage, chatMessage.message?.trim().orEmpty())
            binding.tvMessage.setOnLongClickListener {
                clickListener.onTextLongClicked(binding.tvMessage.text.toString())
                // Returning true consumes the long press, so no other long-click handling follows.
                true
            }
        }

        // Only messages with a user show the avatar; without one, the avatar goes through hide
        // rather than remove.
        chatMessage.user?.let {
            binding.agentAvatar.show()
            binding.agentAvatar.setAvatarView(it.displayName, it.avatarUrl)
        } ?: binding.agentAvatar.hide()

        val createdAt = chatMessage.createdAt
        // The time shows only when the message has both a time and a user, so it appears together
        // with the avatar rather than on every message.
        if (createdAt == null || chatMessage.user == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            binding.tvTimestamp.text = createdAt.asMessageTimestampText(itemView.context)
        }
        if (chatMessage.isAiResponse) binding.textAiGenerated.show() else binding.textAiGenerated.remove()
    }

    companion object {
        fun from(parent: ViewGroup) = KusOtherChatMessageItemViewHolder(
            KusItemOtherChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
