package com.jaldavia.tiqetsapp.trips.order

import com.jaldavia.tiqetsapp.common.base.UsefulDownloadHandler
import com.jaldavia.tiqetsapp.trips.ShareTicketHandler

import java.io.File

interface TripOrderView :
    UsefulDownloadHandler,
    ShareTicketHandler {

    fun onPresentationModel(model: TripOrderPresentationModel)
    fun openPdfFile(file: File)
    fun scrollToModule(moduleIndex: Int)
    fun goToTrips()
    /**
     * position is the barcode shown first among the order's barcodes with id barcodesId.
     */
    fun showFullScreenBarcode(title: String?, orderId: String, barcodesId: String, position: Int)
}
