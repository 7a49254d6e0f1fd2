/*
 * Holds one rendered state of the screen: the modules to list and an optional snackbar error.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.base.view.SnackbarData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class PackageTicketOptionsPresentationModel(
        val modules: List<PresentableUiModule>,
        val error: SnackbarData<PackageTicketOptionsRetryAction>?,
)
