/*
 * Shows one variant's quantity, title with price and total price from an inflated layout.
 * setViewModel binds only when the model differs from the last one, and the view is made
 * focusable.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldavia.tiqetsapp.checkout.data.VariantOverviewViewModel
import com.jaldavia.tiqetsapp.databinding.ViewVariantOverviewBinding

class VariantOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVariantOverviewBinding =
        ViewVariantOverviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(viewModel: VariantOverviewViewModel) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel
        binding.quantity.text = viewModel.quantity
        binding.title.text = viewModel.titleWithPrice
        binding.price.text = viewModel.totalPrice
    }

    /**
     * Null until the first setViewModel, so the first call always binds.
     */
    private var viewModel: VariantOverviewViewModel? = null

    init {
        isFocusable = true
    }
}
