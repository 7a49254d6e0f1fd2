/*
 * Displays a variant's quantity, title with price and total price from a VariantOverviewViewModel,
 * copying them into the inflated binding only when the model differs from the last one applied.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldavia.tiqetsapp.checkout.VariantOverviewViewModel
import com.jaldavia.tiqetsapp.databinding.ViewVariantOverviewBinding

class VariantOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewVariantOverviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: VariantOverviewViewModel? = null

    init {
        isFocusable = true
    }

    fun setViewModel(viewModel: VariantOverviewViewModel) {
        // Equal models return early and leave the texts untouched.
        if (this.viewModel == viewModel) {
            return
        }

        this.viewModel = viewModel

        binding.quantity.text = viewModel.quantity
        binding.title.text = viewModel.titleWithPrice
        binding.price.text = viewModel.totalPrice
    }
}
