/*
 * Immutable snapshot of what the full-screen barcode screen draws: the loading flag, the barcode
 * items, the share button state, an optional share dialog and the footer.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import com.jaldavia.tiqetsapp.trips.ShareButtonState
import com.jaldavia.tiqetsapp.trips.ShareTicketDialogViewModel
import com.jaldavia.tiqetsapp.trips.TicketNavigationBar

data class FullscreenBarcodePresentationModel(
    val loading: Boolean,
    val barcodes: List<FullscreenBarcodeViewModel>,
    val shareButtonState: ShareButtonState,
    val shareTicketDialog: ShareTicketDialogViewModel?,
    val footer: TicketNavigationBar
)
