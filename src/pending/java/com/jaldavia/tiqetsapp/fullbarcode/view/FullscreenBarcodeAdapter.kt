/*
 * Supplies one full-screen page per barcode to the list. Assigning barcodes replaces the whole
 * list and calls notifyDataSetChanged. Each page binds the barcode image from its type and data,
 * the label, the text and a content description.
 */
package com.jaldavia.tiqetsapp.fullbarcode.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.FullscreenBarcodeItemBinding
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.wallet.model.BarcodeItem
import ge.m_2
import nd.n_2

class FullscreenBarcodeAdapter : SimpleRecyclerViewAdapter<FullscreenBarcodeItemBinding>() {

    var barcodes: List<BarcodeItem> = n_2.f0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = barcodes.size

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FullscreenBarcodeItemBinding {
        return FullscreenBarcodeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: FullscreenBarcodeItemBinding, position: Int) = binding.run {
        val barcode = barcodes[position]
        barcodeImageView.setBarcode(barcode.barcode_type, barcode.barcode_data)
        labelView.text = barcode.label
        infoView.text = barcode.text
        // The description receives the one-based position and the total, for example 3 and 4 for
        // the third of four barcodes, then the text and the result of m_2.P on the label joined
        // with spaces.
        root.contentDescription =
            context.getString(
                R.string.ticket_description,
                position + 1, barcodes.size, barcode.text,
                m_2.P(barcode.label)
                    .joinToString(separator = " ")
            )
    }
}
