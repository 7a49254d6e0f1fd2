/*
 * Supplies UiModuleAdapter with the view-holder binders for the payment result screen, handing the
 * one presenter to every binder that takes it.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.AddonCardCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HiddenTrackingViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSmallCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SpecialOfferCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VoucherPendingViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VoucherReadyViewHolderBinder

internal class PaymentResultModulesAdapter(presenter: PaymentResultPresenter) : UiModuleAdapter() {
    /**
     * UiModuleAdapter reads this override, and the list is built once for each adapter.
     * HiddenTrackingViewHolderBinder is referenced as an object with no presenter. The
     * special-offer and small-offering carousel binders receive the presenter for two separate
     * parameters, and the addon carousel binder gets a fixed true argument alongside it. Adding a
     * module type to this screen means adding its binder here.
     */
    override val binders: List<BaseModuleViewHolderBinder<out PresentableUiModule, out ViewBinding>> = listOf(
        VoucherReadyViewHolderBinder(presenter),
        VoucherPendingViewHolderBinder(presenter),
        HiddenTrackingViewHolderBinder,
        SpecialOfferCarouselViewHolderBinder(presenter, presenter),
        OfferingCardSmallCarouselMappedViewHolderBinder(presenter, presenter),
        CityButtonViewHolderBinder(presenter),
        AddonCardCarouselViewHolderBinder(presenter, true),
    )
}
