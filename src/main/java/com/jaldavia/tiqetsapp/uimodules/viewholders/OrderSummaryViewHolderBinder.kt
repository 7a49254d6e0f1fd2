/*
 * Binds an OrderSummary module to its layout: clicks on the pricing product image and on the
 * booking fee info are attached once at inflation and sent to the listener, while each bind only
 * hands the module's view model to the root view.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleOrderSummaryBinding
import com.jaldavia.tiqetsapp.uimodules.OrderSummary

class OrderSummaryViewHolderBinder(
    private val listener: OrderSummaryListener,
) : BaseModuleViewHolderBinder<OrderSummary, ModuleOrderSummaryBinding>(OrderSummary::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleOrderSummaryBinding {
        // Handlers are set here and not in onBindView because they use nothing from the bound
        // module.
        return ModuleOrderSummaryBinding.inflate(layoutInflater, parent, false).apply {
            root.setOnPricingDetailsProductImageClick { listener.onPricingDetailsProductImageClick(it) }
            root.setOnBookingFeeInfoClick { listener.onBookingFeeInfoClick() }
        }
    }

    override fun onBindView(
        binding: ModuleOrderSummaryBinding,
        module: OrderSummary,
        position: Int,
    ) {
        binding.root.setViewModel(module.orderSummaryViewModel)
    }
}
