/*
 * Draws the quantity stepper for one ticket variant: a rounded, tinted vertical panel with minus
 * and plus buttons, a quantity label and a minimum-ticket note, all set from a view model on each
 * update call. Clicks only report the variant id to quantityListener. The view never changes its
 * own count, so the shown value changes only when update is called again with a new model.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.BaseVariantViewModel
import com.jaldavia.tiqetsapp.checkout.VariantStatus
import com.jaldavia.tiqetsapp.databinding.ViewVariantStepperBinding
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute

class VariantStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVariantStepperBinding.inflate(LayoutInflater.from(context), this)

    var quantityListener: StepperQuantityListener? = null

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.background_solid_rounded_medium)
        setBackgroundTintColorAttribute(R.attr.colorVariantStepperBackground)
        // The panel takes its drawable state, such as pressed or enabled, from its parent, so the
        // tinted background follows the parent's state rather than its own.
        isDuplicateParentStateEnabled = true
    }

    fun update(viewModel: BaseVariantViewModel) {
        binding.minus.isEnabled = viewModel.status.isMinusEnabled
        // Each update replaces the click listener, so a click always reports the variantId of the
        // latest model. The announcement reads the label after the listener returns, so it speaks
        // the new count only if the listener called update synchronously.
        binding.minus.setOnClickListener {
            quantityListener?.onMinus(viewModel.variantId)
            it.announceForAccessibility(binding.quantity.text)
        }
        // The label is greyed out only for DISABLED, and is activated once at least one ticket is
        // chosen: quantity 0 is not activated, 1 is.
        binding.quantity.isEnabled = viewModel.status != VariantStatus.DISABLED
        binding.quantity.isActivated = viewModel.quantity > 0
        binding.quantity.text = viewModel.quantity.toString()
        binding.plus.isEnabled = viewModel.status.isPlusEnabled
        binding.plus.setOnClickListener {
            quantityListener?.onPlus(viewModel.variantId)
            it.announceForAccessibility(binding.quantity.text)
        }
        // The plural text is always built but shown only when minTickets exceeds 1, so minTickets
        // 1 hides it and 3 shows the "3" form.
        binding.minTickets.text = resources.getQuantityString(R.plurals.min_tickets, viewModel.minTickets, viewModel.minTickets)
        binding.minTickets.isVisible = viewModel.minTickets > 1
    }
}
