/*
 * Binds one AddonViewModel to an inflated layout with a title, a price and a quantity stepper, and
 * exposes the stepper's listener as its own.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldavia.tiqetsapp.checkout.AddonViewModel
import com.jaldavia.tiqetsapp.checkout.VariantStatus
import com.jaldavia.tiqetsapp.databinding.ViewAddonBinding

/**
 * Single addon view.
 */
class AddonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This property has no backing field: reads and writes go straight to the stepper, so the
     * listener set here is the stepper's listener.
     */
    var quantityListener: StepperQuantityListener?
        set(value) {
            binding.stepper.quantityListener = value
        }
        get() = binding.stepper.quantityListener

    private val binding = ViewAddonBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: AddonViewModel? = null

    fun setViewModel(viewModel: AddonViewModel) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        // Only the DISABLED status disables the view; every other status leaves it enabled.
        isEnabled = viewModel.status != VariantStatus.DISABLED
        binding.title.text = viewModel.title
        binding.price.text = viewModel.price
        binding.stepper.update(viewModel)
    }
}
