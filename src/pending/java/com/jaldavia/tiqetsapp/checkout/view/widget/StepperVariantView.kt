/*
 * Shows one ticket variant as a row with a title, an optional description, an optional
 * cancellation message and a minus/quantity/plus stepper. setViewModel overwrites every bound view
 * and replaces both click listeners, so it must be called again for each new VariantViewModel.
 * Each listener captures that variant's id and offer type. Taps go to whatever quantityListener
 * holds at the moment of the tap, so the listener can be set before or after binding.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.VariantViewModel
import com.jaldavia.tiqetsapp.checkout.data.VariantOfferType
import com.jaldavia.tiqetsapp.databinding.ViewVariantStepperBinding
import com.jaldavia.tiqetsapp.util.extension.getCompatColorStateList

class StepperVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read on each click rather than at bind time; while it is null, the buttons do nothing.
     */
    var quantityListener: QuantityListener? = null

    private val binding = ViewVariantStepperBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(variant: VariantViewModel) {
        isEnabled = variant.enabled

        binding.title.text = variant.title
        // Lines are prefixed with bullets only when there is more than one.
        binding.description.text = listOfNotNull(
            variant.description?.takeUnless { it.isBlank() },
            variant.validWith?.let { context.getString(R.string.valid_with, it) },
        )
            .let { lines -> if (lines.size > 1) lines.map { "\u2022 $it" } else lines }
            .joinToString(separator = "\n")
        // A blank description with a null validWith gives an empty list and empty text, which
        // hides the view.
        binding.description.isVisible = binding.description.text.isNotEmpty()

        if (variant.cancellationMessage == null) {
            binding.cancellationMessage.isVisible = false
        } else {
            binding.cancellationMessage.isVisible = true
            binding.cancellationMessage.text = variant.cancellationMessage.text
            binding.cancellationMessage.setTextColor(
                context.getCompatColorStateList(variant.cancellationMessage.textColor)
            )
        }

        // Minus is disabled at zero, so this view never asks to go below zero; for example, an
        // enabled variant with quantity 0 leaves only plus active.
        binding.minusButton.isEnabled = variant.enabled && (variant.quantity > 0)
        binding.minusButton.setOnClickListener {
            quantityListener?.onMinus(variant.variantId, variant.variantOfferType)
        }
        binding.quantityTextView.isEnabled = variant.enabled
        // isActivated marks a nonzero count and is kept separate from the enabled state set just
        // above.
        binding.quantityTextView.isActivated = variant.quantity > 0
        binding.quantityTextView.text = variant.quantity.toString()
        binding.plusButton.isEnabled = variant.enabled
        binding.plusButton.setOnClickListener {
            quantityListener?.onPlus(variant.variantId, variant.variantOfferType)
        }
    }

    /**
     * Both callbacks receive the id and offer type captured by the most recent setViewModel call.
     */
    interface QuantityListener {
        fun onMinus(variantId: String, offerType: VariantOfferType)
        fun onPlus(variantId: String, offerType: VariantOfferType)
    }
}
