/*
 * Renders the combi deals screen's list of presentable UI modules through a fixed set of
 * view-holder binders, all built when the adapter is created.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import androidx.viewbinding.ViewBinding

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CheckoutCombiDealsCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CheckoutCombiDealsNoThanksViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CheckoutCombiDealsTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MarginViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OrderSummaryViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SmallHeaderViewHolderBinder

internal class CheckoutCombiDealsModulesAdapter(
    presenter: CheckoutCombiDealsPresenter
) : UiModuleAdapter() {

    /**
     * The title, margin and small-header binders take no presenter; the no-thanks, deal-card and
     * order-summary binders receive the same presenter instance as the fragment. The margin and
     * small-header binders are shared objects reused by every adapter instance.
     */
    override val binders: List<BaseModuleViewHolderBinder<out PresentableUiModule, out ViewBinding>> = listOf(
        CheckoutCombiDealsTitleViewHolderBinder(),
        CheckoutCombiDealsNoThanksViewHolderBinder(presenter),
        CheckoutCombiDealsCardViewHolderBinder(presenter),
        MarginViewHolderBinder,
        SmallHeaderViewHolderBinder,
        OrderSummaryViewHolderBinder(presenter),
    )
}
