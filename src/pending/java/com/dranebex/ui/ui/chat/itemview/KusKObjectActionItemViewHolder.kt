/*
 * Fills one KusKObjectAction row with a formatted title, an optional formatted description, an
 * optional remote image and a tap handler that reports the action to the quick-reply listener.
 * Each bind builds a new text formatter and uses it for both texts. The image is loaded with Glide
 * into the row image view, with a listener shared by the holder that puts the placeholder back
 * when loading fails. Each optional part is removed when its data is null or empty and shown
 * otherwise, so its visibility is reset on every bind of a reused row.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.support.v4.media.a_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemKobjectActionBinding
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.ellipsizeSpannableTextView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import imageload.DataSource
import imagerequest.RequestListener
import imagerequest.RequestOptions
import imagetarget.Target
import imagetransform.DownsampleStrategy
import imagetransform.ImageTransform
import textformat.TextPlugin

internal class KusKObjectActionItemViewHolder private constructor(
    val binding: KusItemKobjectActionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKObjectAction, clickListener: QuickReplyClickListener) {
        val context = itemView.context
        // Formatter used to render the title and description text
        val glide = a_2.p0(context).apply {
            usePlugin(TextPlugin())
        }.build()

        // Ellipsizing is applied to the view before the formatted text is set into it.
        binding.actionTitle.ellipsizeSpannableTextView()
        glide.setFormattedText(binding.actionTitle, data.titleText.trim())

        // A null or empty detailsText removes the description view.
        if (data.detailsText.isNullOrEmpty()) {
            binding.actionDescription.remove()
        } else {
            binding.actionDescription.ellipsizeSpannableTextView()
            glide.setFormattedText(binding.actionDescription, data.detailsText?.trim() ?: "")
            binding.actionDescription.show()
        }

        // A null or empty imageUrl removes the image view and starts no load.
        if (data.imageUrl.isNullOrEmpty()) {
            binding.actionImage.remove()
        } else {
            binding.actionImage.show()
            val requestOptions = RequestOptions()
                .v(DownsampleStrategy.c, ImageTransform())

            // The request is scoped to the image view, and the placeholder drawable is shown while
            // the load runs.
            Glide.with(binding.actionImage)
                .load(data.imageUrl)
                .placeholder(R.drawable.ic_kus_image_placeholder)
                .apply(requestOptions)
                .listener(glideImageListener)
                .into(binding.actionImage)
        }

        binding.root.setOnClickListener {
            clickListener.kObjectActionSelected(data)
        }
    }

    /**
     * Initialized when the holder is constructed, before any bind can run, and reused by every
     * image request this holder makes; it writes only to this holder's image view.
     */
    private val glideImageListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean = false

        // A failed load puts the placeholder drawable back into the image view; nothing else is
        // done with the error here.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean,
        ): Boolean {
            binding.actionImage.setImageResource(R.drawable.ic_kus_image_placeholder)
            return false
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKObjectActionItemViewHolder {
            val binding = KusItemKobjectActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return KusKObjectActionItemViewHolder(binding)
        }
    }
}
