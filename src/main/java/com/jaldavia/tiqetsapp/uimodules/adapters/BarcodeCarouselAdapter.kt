/*
 * Shows barcode view models as list items and reports taps to a `BarcodeCarouselListener`.
 * Assigning `barcodes` diffs against the previous list and dispatches the changes. Each bind fills
 * in the title, subtitle and optional link button, sizes the barcode image from its centimetre
 * size with dp fallbacks, and sets the share button, its symmetry guide and its spinner from the
 * share state. Barcode taps are reported by adapter position, link taps go through `onAction`, and
 * share taps pass the ticket id.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.BarcodeCarouselItemBinding
import com.jaldavia.tiqetsapp.trips.ShareButtonState
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.cmToPxSize
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

import kotlin.math.roundToInt

class BarcodeCarouselAdapter(
    private val listener: BarcodeCarouselListener
) : RecyclerView.Adapter<ViewBindingHolder>() {

    var barcodes: List<BarcodeCarouselMapper.BarcodeViewModel> = listOf()
        set(value) {
            // `barcodes` still returns the old list here because `field` is assigned only
            // afterwards, so the diff compares old with new before dispatching.
            val diffResult = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(barcodes, value), false)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        val binding = BarcodeCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewBindingHolder(binding)
        binding.barcodeClickArea.setOnClickListener {
            // The listener is attached once per holder, so it reads the position at click time and
            // stays correct after inserts or removals shift the item.
            listener.onBarcodeClicked(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        with(holder.binding as BarcodeCarouselItemBinding) {
            val model = barcodes[position]
            val barcode = model.barcode

            // Shared label
            sharedLabel.root.isVisible = model.showSharedLabel

            // Content
            title.text = barcode.title
            // A null title or subtitle hides its view instead of leaving an empty line.
            title.isVisible = barcode.title != null
            subtitle.text = barcode.subtitle
            subtitle.isVisible = barcode.subtitle != null
            val urlButton = barcode.button
            val hasUrlButton = urlButton != null
            button.text = urlButton?.title
            button.isVisible = hasUrlButton
            // Set on every bind to capture this item's button; when there is no button, the click
            // does nothing and the button is hidden anyway.
            button.setOnClickListener {
                urlButton?.let { button ->
                    listener.onAction(
                        root,
                        button.button_app_url,
                        null,
                        null,
                        button.amplitude_event
                    )
                }
            }
            // The separator appears only together with the link button.
            separator.isVisible = hasUrlButton
            // Barcode sizing
            val barcodeSizeInPx = context.cmToPxSize(barcode.size_in_cm ?: 0f)
            barcodeImageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = barcodeSizeInPx.width
                // A positive computed height wins. Otherwise it is 88dp with a link button or
                // 128dp without, e.g. 264px or 384px at density 3.
                height = when {
                    barcodeSizeInPx.height > 0 -> barcodeSizeInPx.height
                    hasUrlButton -> context.dpToPx(88f).roundToInt()
                    else -> context.dpToPx(128f).roundToInt()
                }
            }
            barcodeImageView.setBarcode(barcode.barcode_type, barcode.barcode_data)
            labelView.text = barcode.label
            infoView.text = barcode.text
            // The info line is hidden when its text is empty.
            infoView.isVisible = barcode.text.isNotEmpty()
            // The localized barcode word, label and text are joined with newlines so the click
            // area is announced as one description.
            barcodeClickArea.contentDescription = "${context.getString(R.string.barcode)}\n${barcode.label}\n${barcode.text}"

            // Share button
            shareButtonSymmetryGuide.visibility = when (model.shareButtonState) {
                ShareButtonState.HIDDEN -> View.GONE
                ShareButtonState.VISIBLE, ShareButtonState.LOADING -> View.INVISIBLE
            }
            // We don't use isVisible here since we use View.INVISIBLE to reserve layout space for share button.
            shareButton.visibility = when (model.shareButtonState) {
                ShareButtonState.HIDDEN -> View.GONE
                ShareButtonState.VISIBLE -> View.VISIBLE
                ShareButtonState.LOADING -> View.INVISIBLE
            }
            // A barcode without a ticket id makes the share tap do nothing.
            shareButton.setOnClickListener {
                barcode.ticket_id
                    ?.also { listener.onShareClicked(it) }
            }
            // The spinner shows only while loading, in the slot the invisible share button keeps.
            shareLoadingSpinner.isVisible = when (model.shareButtonState) {
                ShareButtonState.HIDDEN, ShareButtonState.VISIBLE -> false
                ShareButtonState.LOADING -> true
            }
        }
    }

    override fun getItemCount() = barcodes.size
}
