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
     * moduleIndex gives the module that holds the barcode, along with the barcode text and its
     * labels.
     */
    fun showFullScreenBarcode(barcode: String, title: String, subtitle: String, moduleIndex: Int)
}
