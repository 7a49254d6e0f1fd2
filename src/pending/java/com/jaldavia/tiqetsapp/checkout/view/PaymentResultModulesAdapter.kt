package com.jaldavia.tiqetsapp.checkout.view

import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.checkout.PaymentResultPresenter
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SmallCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VoucherPendingViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VoucherReadyViewHolderBinder

class PaymentResultModulesAdapter(
    presenter: PaymentResultPresenter
) : UiModuleAdapter() {

    /**
     * Each module type shown on this screen needs a binder in this list. The presenter is the
     * single handler for every binder, and the carousel binder takes it twice.
     */
    override val binders: List<BaseModuleViewHolderBinder<out UIModule, out ViewBinding>> =
        arrayOf(
            VoucherReadyViewHolderBinder(presenter),
            VoucherPendingViewHolderBinder(presenter),
            ProductCard2SmallCarouselMappedViewHolderBinder(presenter, presenter),
            CityButtonViewHolderBinder(presenter)
        )
            .asList()

}
