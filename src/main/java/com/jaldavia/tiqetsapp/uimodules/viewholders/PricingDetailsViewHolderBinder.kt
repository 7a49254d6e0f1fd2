/*
 * Shows a PricingDetails module by turning it into an OrderSummaryCardViewModel and handing that
 * to the reused order summary card. The booking fee info listener is wired once at inflation. Each
 * bind builds a fresh view model from the module's items, fees, discount and totals.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.OrderSummaryCardViewModel
import com.jaldavia.tiqetsapp.checkout.OrderSummaryLine
import com.jaldavia.tiqetsapp.checkout.VariantOverviewViewModel
import com.jaldavia.tiqetsapp.databinding.ModulePricingDetailsBinding
import com.jaldavia.tiqetsapp.uimodules.PricingDetails
import com.jaldavia.tiqetsapp.util.extension.context

class PricingDetailsViewHolderBinder(
    private val listener: PricingDetailsListener,
) : BaseModuleViewHolderBinder<PricingDetails, ModulePricingDetailsBinding>(
    PricingDetails::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModulePricingDetailsBinding {
        return ModulePricingDetailsBinding.inflate(layoutInflater, parent, false).apply {
            // The listener is fixed for the binder's lifetime, so it is attached once per inflated
            // card instead of on every bind.
            orderSummaryCard.setOnBookingFeeInfoClickListener(listener::onBookingFeeInfoClick)
        }
    }

    override fun onBindView(binding: ModulePricingDetailsBinding, module: PricingDetails, position: Int) {
        // Pricing details reuse the checkout summary card with no title section, package details,
        // upgrades or pre-discount total; only item variants and totals are shown.
        binding.orderSummaryCard.setViewModel(
            OrderSummaryCardViewModel(
                titleSection = null,
                packageDetails = emptyList(),
                variants = module.items.map {
                    // Each module item becomes one variant row that keeps its quantity, title and
                    // price, so three items give three rows in the same order.
                    VariantOverviewViewModel(quantity = it.quantity, titleWithPrice = it.title, totalPrice = it.price)
                },
                upgrades = null,
                subtotal = module.subtotal,
                bookingFee = module.booking_fee,
                cancellationFee = module.cancellation_fee?.let {
                    // A cancellation fee becomes a line labeled with the refundable tickets
                    // string; when the fee is null the card gets no line for it.
                    OrderSummaryLine(
                        label = binding.context.getString(R.string.refundable_tickets),
                        price = it
                    )
                },
                discount = module.discount?.let {
                    // In the same way, a discount line exists only when the module carries a
                    // discount.
                    OrderSummaryLine(
                        label = binding.context.getString(R.string.checkout_discount),
                        price = it
                    )
                },
                preDiscountTotal = null,
                totalPriceLabel = binding.context.getString(R.string.checkout_total_price),
                totalPrice = module.total_price
            )
        )
    }
}
