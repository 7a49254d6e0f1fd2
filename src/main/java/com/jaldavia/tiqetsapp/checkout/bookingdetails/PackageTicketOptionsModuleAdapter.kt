/*
 * Supplies the module list of the package ticket options screen with its binders: loading spinner,
 * small header, date picker and ticket option card. The date picker and card binders forward
 * clicks to presenter methods through function references, so no listener code lives here.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.DatePickerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.LoadingSpinnerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageTicketOptionCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SmallHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.util.LocaleHelper

/**
 * The presenter and locale helper are used only to build the binders and are not kept as
 * properties.
 */
internal class PackageTicketOptionsModuleAdapter(
    presenter: PackageTicketOptionsPresenter,
    localeHelper: LocaleHelper,
) : UiModuleAdapter() {

    /**
     * Each binder handles one module type; the date picker hides its header.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf(
            LoadingSpinnerViewHolderBinder,
            SmallHeaderViewHolderBinder,
            DatePickerViewHolderBinder(
                showHeader = false,
                localeHelper = localeHelper,
                onDateClicked = presenter::onDateClicked,
                onMoreDatesClicked = presenter::onMoreDatesClicked,
            ),
            PackageTicketOptionCardViewHolderBinder(
                onCardSelected = presenter::onTicketOptionCardSelected,
                onInfoIconClicked = presenter::onTicketOptionInfoIconClicked,
                onTimeslotButtonClicked = presenter::onTicketOptionTimeslotClicked,
            )
    )

}
