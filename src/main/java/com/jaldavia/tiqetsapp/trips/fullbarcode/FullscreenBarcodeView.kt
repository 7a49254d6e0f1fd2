/*
 * Screen the presenter renders into, which also handles share-ticket events.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import com.jaldavia.tiqetsapp.trips.ShareTicketHandler

interface FullscreenBarcodeView : ShareTicketHandler {
    fun onPresentationModel(model: FullscreenBarcodePresentationModel)

    fun goToTrips()
}
