/*
 * Stacks variant groups vertically, with one inner vertical LinearLayout per group and one
 * StepperVariantView per variant inside it. Assigning variantGroups rebinds everything.
 * ensureChildViews is given the needed count and a factory at each level, and then each child is
 * bound by its index. quantityListener is copied into a stepper only when that stepper is created,
 * so it should be set before variantGroups.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.VariantViewModelGroup
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class StepperVariantViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var variantGroups: List<VariantViewModelGroup> = emptyList()
        set(value) {
            field = value
            // The views are rebound on every assignment, even when the new list equals the old
            // one.
            update()
        }

    var quantityListener: StepperVariantView.QuantityListener? = null

    init {
        orientation = VERTICAL
    }

    private fun update() {
        ensureChildViews(variantGroups.size) {
            LinearLayout(context).apply {
                orientation = VERTICAL
                setBackgroundResource(R.drawable.background_variant_group)
                dividerDrawable = context.getDrawable(R.drawable.background_variant_divider)
                // SHOW_DIVIDER_MIDDLE draws the divider only between variants, never above the
                // first or below the last.
                showDividers = SHOW_DIVIDER_MIDDLE
            }
        }

        // The cast expects each child at these indexes to be a LinearLayout, as made by the
        // factory above.
        variantGroups.forEachIndexed { index, variantGroup ->
            updateGroup(variantGroup, getChildAt(index) as LinearLayout, index == variantGroups.size - 1)
        }
    }

    private fun updateGroup(
        variantGroup: VariantViewModelGroup,
        groupContainer: LinearLayout,
        isLastGroup: Boolean
    ) {
        groupContainer.ensureChildViews(variantGroup.variants.size) {
            StepperVariantView(context)
                .apply {
                    // The listener is copied once, at creation, so steppers that already exist
                    // keep the old listener if the container's listener changes later.
                    quantityListener = this@StepperVariantViewContainer.quantityListener
                }
        }

        groupContainer.isEnabled = variantGroup.enabled
        // Only the last group gets a zero bottom margin, so spacing separates groups but adds none
        // at the end; with three groups, only the first two get the spacing below them.
        groupContainer.layoutParams = (groupContainer.layoutParams as MarginLayoutParams).apply {
            bottomMargin = if (isLastGroup) {
                0
            } else {
                resources.getDimensionPixelOffset(R.dimen.checkout_variant_spacing)
            }
        }
        variantGroup.variants.forEachIndexed { index, variant ->
            (groupContainer.getChildAt(index) as StepperVariantView).setViewModel(variant)
        }
    }
}
