/*
 * Shows a chat message sent by the local user inside a RecyclerView row. bind picks a layout by
 * message type: markdown text, a named document attachment, or an image loaded with Glide, and
 * image attachments go down the image path. It then fills in the timestamp line and sets the
 * dimming and error line for the send state. Holders are recycled, so each layout helper shows its
 * own views and removes the ones it does not use.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil
import io.noties.markwon.Markwon

internal class KusSelfChatMessageItemViewHolder private constructor(
    val binding: KusItemSelfChatMessageBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): KusSelfChatMessageItemViewHolder {
            return KusSelfChatMessageItemViewHolder(
                KusItemSelfChatMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(data: KusUIChatMessage.SelfChatMessage, clickListener: ChatMessageItemListener) {
        when (data.type) {
            KusUiChatMessageType.TEXT -> updateTextForMessage(data, clickListener)
            KusUiChatMessageType.ATTACHMENT -> updateAttachmentDetailsForMessage(
                data,
                clickListener
            )

            // For IMAGE_LINK the message text itself is used as the image URL.
            KusUiChatMessageType.IMAGE_LINK -> updateImageForMessage(data.message, clickListener)
            else -> {}
        }
        // Show timestamp if value is given
        data.createdAt?.let { timestamp ->
            binding.tvTimestamp.show()
            // Attachments put the formatted size of contentLength before the time, as "<size> •
            // <time>"; a null attachment is formatted as 0 bytes.
            binding.tvTimestamp.text = if (data.type == KusUiChatMessageType.ATTACHMENT) {
                "${
                    Formatter.formatFileSize(
                        itemView.context,
                        data.attachment?.contentLength ?: 0
                    )
                } • ${timestamp.asMessageTimestampText(itemView.context)}"
            } else {
                timestamp.asMessageTimestampText(itemView.context)
            }
        } ?: binding.tvTimestamp.remove()
        // Modify additional UI based on the message state
        when (data.state) {
            // SENDING and FAILED both dim the text and the attachment to half opacity; only FAILED
            // shows the error line, and tapping it passes this message to onRetryClicked.
            KusUIChatMessageState.SENDING -> {
                binding.tvErrorMessage.remove()
                binding.tvMessageSelf.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            // SENT restores full opacity, which is needed because a recycled holder may have been
            // dimmed by an earlier bind.
            KusUIChatMessageState.SENT -> {
                binding.tvErrorMessage.remove()
                binding.tvMessageSelf.alpha = 1f
                binding.attachmentLayout.root.alpha = 1f
            }
            KusUIChatMessageState.FAILED -> {
                binding.tvErrorMessage.show()
                binding.tvErrorMessage.setOnClickListener {
                    clickListener.onRetryClicked(data)
                }
                binding.tvMessageSelf.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            else -> {}
        }
    }

    private fun updateAttachmentDetailsForMessage(
        message: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        // A null attachment skips all of the layout changes below.
        message.attachment?.let { attachmentDetails ->
            if (attachmentDetails.contentType.startsWith("image")) {
                updateImageForMessage(attachmentDetails.link, clickListener)
                return
            }

            // The document layout is shown first because it sets the visibility of the name and
            // icon views that the lines below fill in.
            showDocumentAttachmentLayout()
            binding.attachmentLayout.apply {
                ivAttachmentType.setImageDrawable(
                    KusFileUtil.getFileTypeDrawable(
                        attachmentDetails.contentType,
                        itemView.context
                    )
                )
                tvAttachmentNameOther.remove()
                tvAttachmentNameSelf.show()
                tvAttachmentNameSelf.text = attachmentDetails.name.trim()
                tvAttachmentNameSelf.setOnClickListener {
                    clickListener.onAttachmentClicked(message)
                }
            }
        }
    }

    /**
     * Text and attachment views never show together: this function and showAttachmentLayout switch
     * tvMessageSelf against the attachment root.
     */
    private fun hideAttachmentLayout() {
        binding.tvMessageSelf.show()
        binding.attachmentLayout.apply {
            root.remove()
        }
    }

    private fun showAttachmentLayout() {
        binding.tvMessageSelf.remove()
        binding.attachmentLayout.root.show()
    }

    private fun showDocumentAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.apply {
            tvAttachmentNameSelf.show()
            // OR-ing in the flag keeps the other paint flags and has no further effect when
            // applied again to a recycled view.
            tvAttachmentNameSelf.paintFlags = tvAttachmentNameSelf.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            ivAttachmentType.show()
            imageAttachmentLayout.remove()
            root.setBackgroundResource(R.drawable.kus_self_chat_message_bubble)
        }
    }

    /**
     * Image mode hides the file name and the type icon and shows only the image container.
     */
    private fun showImageAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.apply {
            tvAttachmentNameSelf.remove()
            ivAttachmentType.remove()
            imageAttachmentLayout.show()
        }
    }

    /**
     * link may be null, and the same value is passed to onImageClicked.
     */
    private fun updateImageForMessage(link: String?, clickListener: ChatMessageItemListener) {
        showImageAttachmentLayout()
        // The listener only adjusts the scale type and the background; returning false lets Glide
        // still put the error or loaded drawable into the view.
        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // A failed load shows the error icon centered on the surface-variant colour.
                binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER
                binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                    itemView.context.getColorFromAttr(R.attr.kusColorSurfaceVariant)
                )
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // A loaded image fills the rounded frame through center crop, with no background
                // behind it.
                binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                    Color.TRANSPARENT
                )
                return false
            }
        }

        // RoundedCorners(30) rounds the image with a 30-pixel radius, and the placeholder shows
        // until the load finishes.
        Glide.with(binding.root)
            .load(link)
            .error(R.drawable.ic_kus_error_outline)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(RequestOptions().transform(RoundedCorners(30)))
            .listener(listener)
            .into(binding.attachmentLayout.imageAttachment)

        binding.attachmentLayout.imageAttachment.setOnClickListener {
            clickListener.onImageClicked(link)
        }
    }

    private fun updateTextForMessage(
        message: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        hideAttachmentLayout()

        // Markdown is rendered from the trimmed message; when message is null nothing is set.
        message.message?.trim()?.let { formattedText ->
            Markwon.create(itemView.context).setMarkdown(binding.tvMessageSelf, formattedText)
        }

        // This is read after rendering, so a long press hands over the displayed text without
        // markdown syntax, e.g. "**hi**" gives "hi".
        val renderedText = binding.tvMessageSelf.text.toString()

        // Both the long-click listener and the touch listener use this flag to swallow the finger
        // lift that ends a long press.
        var isLongClick = false
        binding.tvMessageSelf.setOnLongClickListener {
            clickListener.onTextLongClicked(renderedText)
            isLongClick = true
            return@setOnLongClickListener true
        }

        binding.tvMessageSelf.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // After a long press the UP event is consumed and not passed to onTouchEvent, so
                // the release is not also handled as a tap; the flag is then cleared.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false
                        return true
                    }
                }
                // Each new gesture starts with the flag cleared, even if the previous gesture
                // ended without an UP.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    isLongClick = false
                }
                // Every other event goes to the view's normal handling, which is also what fires
                // the long-click listener.
                return v.onTouchEvent(event)
            }
        })
    }
}
