/*
 * Shows each barcode of a list as a full-screen item. Assigning a new list diffs it against the
 * old one and sends only the resulting change notifications to the adapter. Binding an item reads
 * the entry at that position, caps the image at the barcode's physical size, draws the barcode,
 * fills the label and info text, and sets the shared label's visibility.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.FullscreenBarcodeItemBinding
import com.jaldavia.tiqetsapp.util.extension.cmToPxSize
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.widget.BasicDiffCallback

class FullscreenBarcodeAdapter : SimpleRecyclerViewAdapter<FullscreenBarcodeItemBinding>() {

    var barcodes: List<FullscreenBarcodeViewModel> = emptyList()
        set(value) {
            // The diff is computed against the old list before the field is replaced, with move
            // detection turned off. The field is then set before dispatching, so any rebind caused
            // by the notifications reads the new list.
            val configuration = DiffUtil.calculateDiff(BasicDiffCallback(field, value), false)
            field = value
            configuration.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = barcodes.size

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FullscreenBarcodeItemBinding =
        FullscreenBarcodeItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: FullscreenBarcodeItemBinding, position: Int) {
        val barcodeViewModel = barcodes[position]
        val barcode = barcodeViewModel.barcode

        binding.sharedLabel.root.isVisible = barcodeViewModel.showSharedLabel
        // A barcode without a size in centimetres is passed as 0f.
        val physicalSize = binding.context.cmToPxSize(barcode.size_in_cm ?: 0f)
        // The converted pixel size becomes the image's maximum width and height within its
        // constraints, so the barcode is never drawn larger than that size.
        binding.barcodeImageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxWidth = physicalSize.width
            matchConstraintMaxHeight = physicalSize.height
        }
        binding.barcodeImageView.setBarcode(barcode.barcode_type, barcode.barcode_data)
        binding.labelView.text = barcode.label
        binding.infoView.text = barcode.text
        // Joins the localized barcode word, the label and the text on separate lines, so a screen
        // reader announces the whole item at once.
        binding.root.contentDescription = binding.context.getString(R.string.barcode) + "\n" +
            barcode.label + "\n" + barcode.text
    }
}
