/*
 * Turns a BarcodeCarousel module into a Module that holds an optional navigation header and one
 * view model for each barcode of the order. The constructor captures the order, its barcodes, the
 * repository state and the visible position. onMap reads all of these and asks ShareTicketHelper
 * for each barcode's share button state, using a single date for all barcodes. BarcodeViewModel
 * and Module implement VisuallyComparable to decide when two items count as the same.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import android.content.Context
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.trips.Barcode
import com.jaldavia.tiqetsapp.trips.OrderBarcodes
import com.jaldavia.tiqetsapp.trips.ShareButtonState
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper
import com.jaldavia.tiqetsapp.trips.TicketNavigationBar
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.uimodules.BarcodeCarousel
import com.jaldavia.tiqetsapp.util.SystemTime

class BarcodeCarouselMapper(
    private val context: Context,
    private val tripsRepositoryState: TripsRepositoryState,
    private val order: TripOrder,
    private val barcodes: OrderBarcodes?,
    private val systemTime: SystemTime,
    private val shareTicketHelper: ShareTicketHelper,
    private val visibleBarcodePosition: Int
) : UiModuleMapper<BarcodeCarousel>(BarcodeCarousel::class) {

    override fun onMap(module: BarcodeCarousel): Module {
        // A null OrderBarcodes or a null list inside it both count as zero barcodes.
        val numberOfBarcodes = barcodes?.barcodes?.size ?: 0

        // The header exists only with two or more barcodes. With 0 or 1 it is null.
        val barcodeNavigationBar = if (numberOfBarcodes > 1) {
            TicketNavigationBar.create(
                context = context,
                headerPrefix = barcodes?.header_prefix,
                visibleBarcodePosition = visibleBarcodePosition,
                totalBarcodes = numberOfBarcodes
            )
        } else {
            null
        }

        // Read once, so every barcode's share state is judged against the same day.
        val today = systemTime.today()

        // orEmpty turns a missing list into an empty one, so Module always receives a non-null
        // list.
        val barcodeViewModel = barcodes?.barcodes.orEmpty().map { barcode ->
            BarcodeViewModel(
                barcode,
                shareTicketHelper.getShareButtonState(tripsRepositoryState, order, barcode, today),
                order.isShared(barcode)
            )
        }
        return Module(barcodeNavigationBar, barcodeViewModel)
    }

    data class BarcodeViewModel(
        val barcode: Barcode,
        val shareButtonState: ShareButtonState,
        val showSharedLabel: Boolean
    ) : VisuallyComparable {

        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            // Identity is ticket id, barcode type and barcode data. The share state and the shared
            // label are left out, so a change to either keeps the same item.
            return other is BarcodeViewModel && barcode.ticket_id == other.barcode.ticket_id
                    && barcode.barcode_type == other.barcode.barcode_type && barcode.barcode_data == other.barcode.barcode_data
        }
    }

    data class Module(
        val header: TicketNavigationBar?,
        val barcodes: List<BarcodeViewModel>
    ) : PresentableUiModule {

        override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

        /**
         * Any two Module instances count as the same item, whatever they contain.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) = other is Module
    }
}
