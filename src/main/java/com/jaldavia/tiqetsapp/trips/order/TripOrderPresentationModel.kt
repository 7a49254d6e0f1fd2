/*
 * Immutable snapshot of the trip order screen state that TripOrderView receives through
 * onPresentationModel. As a data class it gets value equality and copy, and its language menu item
 * and two dialogs are nullable.
 */
package com.jaldavia.tiqetsapp.trips.order

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.trips.ShareTicketDialogViewModel

data class TripOrderPresentationModel(
    val title: String,
    val showLoading: Boolean,
    val modules: List<PresentableUiModule>,
    val showInstructionsButton: Boolean,
    val languageMenuItem: String?,
    val facilitateBarcodeScanning: Boolean,
    val simpleDialog: SimpleDialogData<SimpleDialogAction>?,
    val shareTicketDialog: ShareTicketDialogViewModel?,
)
