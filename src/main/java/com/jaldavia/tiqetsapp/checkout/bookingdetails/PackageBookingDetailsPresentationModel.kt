/*
 * Holds what the package booking details screen renders: a list of UI modules and an optional
 * dialog, which is null when none is shown.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class PackageBookingDetailsPresentationModel(
    val modules: List<PresentableUiModule>,
    val dialog: SimpleDialogData<SimpleDialogAction>?,
)
