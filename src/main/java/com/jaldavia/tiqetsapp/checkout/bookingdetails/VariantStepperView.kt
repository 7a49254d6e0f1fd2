/*
 * Draws a minus, quantity and plus stepper for one variant and passes taps to quantityListener.
 * The view must be given data through update before its buttons do anything, because update sets
 * each button's enabled state and click handler from that view model. Each tap reports the
 * checkout and variant ids from the most recent update. The tapped button then announces the
 * quantity text for accessibility.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewVariantStepperBinding
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute

internal class VariantStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVariantStepperBinding.inflate(LayoutInflater.from(context), this)

    var quantityListener: StepperQuantityListener? = null

    init {
        orientation = VERTICAL

        setBackgroundResource(R.drawable.background_solid_rounded_medium)

        // The tint is applied over the rounded background set just above, so it needs that
        // background to be set first.
        setBackgroundTintColorAttribute(R.attr.colorVariantStepperBackground)

        // The stepper takes its drawable state from its parent, so its background follows the
        // parent's pressed and enabled state.
        isDuplicateParentStateEnabled = true
    }

    private fun onPlusClick(viewModel: VariantViewModel, view: View) {
        quantityListener?.onPlus(viewModel.checkoutId, viewModel.variantId)
        view.announceForAccessibility(binding.quantity.text)
    }

    private fun onMinusClick(viewModel: VariantViewModel, view: View) {
        quantityListener?.onMinus(viewModel.checkoutId, viewModel.variantId)
        view.announceForAccessibility(binding.quantity.text)
    }

    fun update(viewModel: VariantViewModel) {
        with(binding.minus) {
            isEnabled = viewModel.status.isMinusEnabled()
            // The handler is replaced on every update, so it always uses the view model from the
            // latest call.
            setOnClickListener { view -> onMinusClick(viewModel, view) }
        }
        with(binding.quantity) {
            isEnabled = !viewModel.status.equals(VariantStatus.DISABLED)
            // Quantity 0 leaves the text unactivated, and any positive quantity activates it.
            isActivated = viewModel.quantity > 0
            text = viewModel.quantity.toString()
        }
        with(binding.plus) {
            isEnabled = viewModel.status.isPlusEnabled()
            setOnClickListener { view -> onPlusClick(viewModel, view) }
        }
        with(binding.minTickets) {
            text = resources.getQuantityString(
                R.plurals.min_tickets,
                viewModel.minTickets,
                viewModel.minTickets
            )
            // The label is hidden for a minimum of 0 or 1 ticket. For example, minTickets 3 shows
            // the plural text with 3.
            isGone = viewModel.minTickets <= 1
        }
    }
}
