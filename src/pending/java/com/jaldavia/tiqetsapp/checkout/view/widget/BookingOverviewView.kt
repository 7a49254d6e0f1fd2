/*
 * Renders a price breakdown card from a BookingOverviewViewModel: subtotal, booking fee,
 * cancellation fee, one VariantOverviewView row per variant, discount and total. Each optional row
 * is hidden when its values are null, while the total is always set. The booking-fee click
 * handling is not part of the view model and has to be installed separately through
 * setOnBookingFeeInfoClickListener.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.data.BookingOverviewViewModel
import com.jaldavia.tiqetsapp.databinding.ViewBookingOverviewBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class BookingOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBookingOverviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: BookingOverviewViewModel? = null

    init {
        setBackgroundResource(R.drawable.background_card_stroked_rounded_large)
        // In the layout editor two placeholder variant rows are added, so the preview shows items
        // without any view model.
        if (isInEditMode) {
            binding.itemsContainer.addView(VariantOverviewView(context))
            binding.itemsContainer.addView(VariantOverviewView(context))
        }
    }

    fun setOnBookingFeeInfoClickListener(listener: () -> Unit) {
        // The row and its info icon both run the same listener, so a tap on either one has the
        // same effect.
        binding.bookingFeeContainer.setOnClickListener { listener() }
        binding.bookingFeeInfoIcon.setOnClickListener { listener() }
    }

    fun setViewModel(viewModel: BookingOverviewViewModel) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        binding.subtotal.text = viewModel.subtotal
        binding.subtotalContainer.isVisible = viewModel.subtotal != null

        binding.bookingFee.text = viewModel.bookingFee
        binding.bookingFeeContainer.isVisible = viewModel.bookingFee != null

        binding.cancellationFeeLabel.text = viewModel.cancellationSummary
        binding.cancellationFee.text = viewModel.cancellationFee
        // The row needs both the label and the amount: if either one is null, the whole row is
        // hidden even when the other has text.
        binding.cancellationFeeContainer.isVisible =
            viewModel.cancellationFee != null && viewModel.cancellationSummary != null

        binding.totalPrice.text = viewModel.totalPrice

        binding.itemsContainer.ensureChildViews(viewModel.variants.size) {
            VariantOverviewView(context)
        }.forEachIndexed { index, view ->
            view.setViewModel(viewModel.variants[index])
        }

        binding.discountLabel.text = viewModel.discountSummary
        binding.discount.text = viewModel.discountTotal
        // This follows the cancellation rule: with discountTotal set but discountSummary null, the
        // discount row stays hidden.
        binding.discountContainer.isVisible =
            viewModel.discountTotal != null && viewModel.discountSummary != null
    }
}
