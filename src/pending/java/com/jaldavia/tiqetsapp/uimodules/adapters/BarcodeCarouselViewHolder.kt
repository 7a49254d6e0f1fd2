/*
 * Shows one barcode item in a carousel row and reports taps on that row to a listener.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.databinding.BarcodeCarouselItemBinding
import com.jaldavia.tiqetsapp.wallet.model.BarcodeItem

/**
 * Barcode carousel ViewHolder.
 */
class BarcodeCarouselViewHolder(
        private val binding: BarcodeCarouselItemBinding,
        private val listener: BarcodeCarouselListener
) :
        RecyclerView.ViewHolder(
                binding.root
        ) {

    fun bind(barcode: BarcodeItem, position: Int) {
        with(binding) {
            barcodeImageView.setBarcode(barcode.barcode_type, barcode.barcode_data)
            labelView.text = barcode.label
            infoView.text = barcode.text
        }
        // The tap reports the position passed to bind, not the holder's current adapter position.
        itemView.setOnClickListener { listener.onBarcodeClicked(position) }
    }
}
