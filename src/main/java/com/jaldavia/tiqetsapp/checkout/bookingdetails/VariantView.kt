/*
 * Binds one VariantViewModel into a list item that shows the title, the prices, a combined
 * description and group-dependent styling. Quantity controls are handed to the embedded stepper,
 * both for its listener and for each refresh. setViewModel returns early when the new model equals
 * the current one.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewVariantBinding
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import kotlin.math.roundToInt

/**
 * View for the variant list item
 */
internal class VariantView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttrs) {

    private val binding = ViewVariantBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: VariantViewModel? = null

    var quantityListener: StepperQuantityListener?
        get() = binding.stepper.quantityListener
        set(value) {
            binding.stepper.quantityListener = value
        }

    fun setViewModel(viewModel: VariantViewModel) {
        // Data class equality means a model with the same values skips all rebinding, including
        // the stepper's click handlers.
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        isEnabled = viewModel.status != VariantStatus.DISABLED

        // update texts using view model
        binding.title.text = viewModel.title
        binding.fromLabel.isGone = !viewModel.showFromLabel
        binding.price.text = viewModel.price
        // The price uses the discount colour whenever a pre-discount price is present, and the
        // surface colour otherwise.
        binding.price.setTextColorAttribute(
            if (viewModel.preDiscountPrice != null) R.attr.colorDiscountText else R.attr.colorOnSurface
        )
        binding.preDiscountPriceStrikeThrough.isVisible = viewModel.preDiscountPrice != null
        binding.prediscountPrice.isVisible = viewModel.preDiscountPrice != null
        binding.prediscountPrice.text = viewModel.preDiscountPrice

        // build a description from description and valid with text
        val description = viewModel.description?.takeIf { description -> description.isNotBlank() }
        val validWith = viewModel.validWith?.let { text ->
            context.getString(R.string.valid_with, text)
        }

        // if there is more than one line, each line is prefixed with a bullet point
        var descriptionList = listOfNotNull(description, validWith)
        // Bullets are added only when both texts are present. A single text is shown plain, while
        // two texts become two bulleted lines.
        if (descriptionList.size > 1) {
            descriptionList = descriptionList.map { item ->
                "•\u0020$item"
            }
        }
        binding.description.text = descriptionList.joinToString("\n")
        // If neither text is present, the joined list is empty, so the view is hidden.
        binding.description.isGone = binding.description.text.isEmpty()

        // if variant is inside a group there should be no "outer" background
        binding.root.setBackgroundResource(
            if (viewModel.isPartOfGroup) 0
            else R.drawable.background_variant_stepper
        )
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // if variant is inside a group there should be no "outer" margin
            val margin = if (viewModel.isPartOfGroup) 0
            else context.dpToPx(12f).roundToInt()
            // A standalone variant gets a 12dp bottom margin, while a variant inside a group gets
            // 0.
            bottomMargin = margin
            binding.root.layoutParams = this
        }

        binding.divider.isGone = !viewModel.isPartOfGroup

        binding.stepper.update(viewModel)
    }
}
