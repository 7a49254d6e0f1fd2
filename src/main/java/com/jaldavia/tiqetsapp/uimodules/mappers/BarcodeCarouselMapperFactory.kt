/*
 * Keeps the fixed dependencies (context, clock and share helper) and builds a new
 * BarcodeCarouselMapper on each get call. The per-order values passed to get are the repository
 * state, the order, its barcodes and the visible barcode position. Nothing is cached between
 * calls.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import android.content.Context
import com.jaldavia.tiqetsapp.trips.OrderBarcodes
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.util.SystemTime

class BarcodeCarouselMapperFactory(
    private val context: Context,
    private val systemTime: SystemTime,
    private val shareTicketHelper: ShareTicketHelper
) {

    fun get(
        tripsRepositoryState: TripsRepositoryState,
        order: TripOrder,
        barcodes: OrderBarcodes?,
        visibleBarcodePosition: Int
    ) = BarcodeCarouselMapper(
        context = context,
        tripsRepositoryState = tripsRepositoryState,
        order = order,
        barcodes = barcodes,
        systemTime = systemTime,
        shareTicketHelper = shareTicketHelper,
        visibleBarcodePosition = visibleBarcodePosition
    )
}
