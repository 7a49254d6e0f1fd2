/*
 * Shows an order summary: one card view per item in the model's cards, then a separate total-price
 * section that can show a struck-through pre-discount price. The two click handlers live in fields
 * with no-op defaults. Cards reach them through lambdas that read the field when clicked, so the
 * setters and setViewModel can be called in either order. A null model turns into an empty card
 * list and hides the total section.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewOrderSummaryBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

class OrderSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout to the FrameLayout when it is built,
     * so the binding's views exist before any setter runs.
     */
    private val binding = ViewOrderSummaryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The no-op default means a click before the matching setter is called does nothing and does
     * not crash.
     */
    private var onPricingDetailsProductImageClick: (productId: String) -> Unit = {}
    private var onBookingFeeInfoClick: () -> Unit = {}

    fun setOnBookingFeeInfoClick(onClick: () -> Unit) {
        onBookingFeeInfoClick = onClick
    }

    fun setOnPricingDetailsProductImageClick(onClick: (productId: String) -> Unit) {
        onPricingDetailsProductImageClick = onClick
    }

    /**
     * Safe to call again with a new model. Each call reapplies the cards and every total-price
     * field, so nothing from the previous model is left behind.
     */
    fun setViewModel(model: OrderSummaryViewModel?) {
        binding.cardsContainer.ensureChildViews(
            items = model?.cards.orEmpty(),
            createView = { OrderSummaryCardView(it) },
            initializeView = {
                // Forward to the current handlers so later setter calls still reach existing cards.
                it.setOnPricingDetailsProductImageClickListener { productId -> onPricingDetailsProductImageClick(productId) }
                it.setOnBookingFeeInfoClickListener { onBookingFeeInfoClick() }
            },
            updateView = { view, viewModel -> view.setViewModel(viewModel) })

        val totalPrice = model?.totalPrice
        // With no total, the whole separate total section is hidden. The text assignments below
        // then set null into hidden views.
        binding.separateTotalPriceContainer.isGone = totalPrice == null
        // For example, totalPrice "25.00" with totalPricePreDiscount "30.00" gives the discount
        // colour and shows the old price struck through. If the pre-discount price is null, the
        // normal colour is used and both pre-discount views are hidden.
        val hasPreDiscount = totalPrice?.totalPricePreDiscount != null
        val colorAttr = if (hasPreDiscount) {
            R.attr.colorDiscountText
        } else {
            R.attr.colorOnSurface
        }
        // The colour is set on every call, so a view that showed a discount goes back to the
        // normal colour for a model without one.
        binding.totalOrderPrice.setTextColorAttribute(colorAttr)
        binding.totalOrderPrice.text = totalPrice?.totalPrice

        binding.totalOrderPricePreDiscount.isVisible = hasPreDiscount
        binding.totalOrderPricePreDiscount.text = totalPrice?.totalPricePreDiscount
        binding.totalPreDiscountPriceStrikeThrough.isVisible = hasPreDiscount
    }
}
