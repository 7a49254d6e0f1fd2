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
            // Listener is attached once at inflation because it does not depend on the bound
            // module.
            orderSummaryCard.setOnBookingFeeInfoClickListener(listener::onBookingFeeInfoClick)
        }
    }

    override fun onBindView(binding: ModulePricingDetailsBinding, module: PricingDetails, position: Int) {
        // Pricing details reuse the checkout summary card with no heading, main products or
        // instalments; only item variants and totals are shown.
        binding.orderSummaryCard.setViewModel(
            OrderSummaryCardViewModel(
                heading = null,
                mainProducts = emptyList(),
                variants = module.items.map {
                    VariantOverviewViewModel(quantity = it.quantity, title = it.title, price = it.price)
                },
                priceListHeading = null,
                subtotal = module.subtotal,
                bookingFee = module.booking_fee,
                refundableTicketsFee = module.cancellation_fee?.let {
                    OrderSummaryLine(
                        label = binding.context.getString(R.string.refundable_tickets),
                        value = it
                    )
                },
                discount = module.discount?.let {
                    OrderSummaryLine(
                        label = binding.context.getString(R.string.checkout_discount),
                        value = it
                    )
                },
                paymentInstalments = null,
                totalPriceLabel = binding.context.getString(R.string.checkout_total_price),
                totalPrice = module.total_price
            )
        )
    }
}
