/*
 * Lists the binders that render this screen's UI modules. The overview, product card and order
 * summary binders are built with the presenter, while the header and paragraph binders are shared
 * objects that take none. The presenter is used only while the list is built, and the adapter
 * keeps no field for it.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MediumHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OrderSummaryViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageBookingOverviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageProductCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ParagraphViewHolderBinder

internal class PackageBookingDetailsModulesAdapter(
    presenter: PackageBookingDetailsPresenter,
) : UiModuleAdapter() {

    override val binders: List<BaseModuleViewHolderBinder<out PresentableUiModule, out ViewBinding>> =
        listOf(
            MediumHeaderViewHolderBinder,
            ParagraphViewHolderBinder,
            PackageBookingOverviewViewHolderBinder(presenter),
            PackageProductCardViewHolderBinder(presenter),
            OrderSummaryViewHolderBinder(presenter),
        )
}
