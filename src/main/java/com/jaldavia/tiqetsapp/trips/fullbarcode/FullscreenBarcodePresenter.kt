/*
 * Drives the full-screen barcode screen from the trips repository. While a view is active, it
 * subscribes to the repository and re-renders on each emission. Each render reads the current data
 * for the barcodes group and order given at construction, and builds one presentation model from
 * it. The tracked carousel position chooses which barcode the share button and the footer refer
 * to. Sharing is handed to ShareTicketHelper, which must also be forwarded dialog actions, saved
 * state and destroy.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import android.content.Context
import android.os.Bundle
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.trips.ShareButtonState
import com.jaldavia.tiqetsapp.trips.ShareTicketDialogAction
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper
import com.jaldavia.tiqetsapp.trips.TicketNavigationBar
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.util.SystemTime
import io.reactivex.rxjava3.disposables.Disposable

class FullscreenBarcodePresenter(
    private val orderId: String,
    private val barcodesId: String,
    private val context: Context,
    private val tripsRepository: TripsRepository,
    private val systemTime: SystemTime,
    private val shareTicketHelper: ShareTicketHelper
) {
    /**
     * The holder receives the render callback, plus the callbacks that start and stop the
     * repository subscription.
     */
    private val viewHolder =
        PresenterViewHolder(this::onViewUpdate, this::onViewActive, this::onViewInactive)
    private var disposable: Disposable? = null

    /**
     * Index of the barcode the carousel is showing. It is not clamped when the list shrinks, so
     * reads go through getOrNull.
     */
    private var visibleBarcodePosition = 0

    init {
        // The helper gets the holder's update function, so changes in its own state trigger a
        // re-render.
        shareTicketHelper.init(viewHolder::updateView)
    }

    private fun onViewActive() {
        // The emitted value is ignored, and each emission only triggers a render that reads the
        // repository again.
        disposable = tripsRepository.observable
            .subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        disposable?.dispose()
    }

    private fun onViewUpdate(view: FullscreenBarcodeView) {
        val data = tripsRepository.data
        val state = data.state
        val orderResponse = data.response
        val orderBarcodes = orderResponse.getBarcodes(barcodesId)

        // The screen redirects only after loading is done. While fetching, missing barcodes
        // instead show an empty or loading state.
        if (state.isDoneLoading() && orderBarcodes == null) {
            // Loading finished without these barcodes, so go back to the trips screen.
            view.goToTrips()
            return
        }

        val order = orderResponse.getOrder(orderId)
        val barcodes = orderBarcodes?.barcodes.orEmpty()

        val barcode = barcodes.getOrNull(visibleBarcodePosition)
        // The button is hidden unless both the order and the visible barcode exist. For example,
        // position 3 with only 2 barcodes gives HIDDEN.
        val shareButtonState = if (order == null || barcode == null) {
            ShareButtonState.HIDDEN
        } else {
            val today = systemTime.today()
            shareTicketHelper.getShareButtonState(state, order, barcode, today)
        }

        shareTicketHelper.onViewUpdate(order, view)

        // The spinner shows only while there is nothing to display. A fetch that runs while
        // barcodes are already present keeps them on screen.
        val loading = barcodes.isEmpty() && state is TripsRepositoryState.Fetching
        // The footer is built from the group's header prefix, the visible index and the count, for
        // example index 1 of 3 barcodes.
        val footerNavigationBar = TicketNavigationBar.create(
            context,
            orderBarcodes?.header_prefix,
            visibleBarcodePosition,
            barcodes.size
        )
        view.onPresentationModel(
            FullscreenBarcodePresentationModel(
                loading = loading,
                barcodes = barcodes.map {
                    FullscreenBarcodeViewModel(
                        barcode = it,
                        showSharedLabel = order?.isShared(it) == true
                    )
                },
                shareButtonState = shareButtonState,
                shareTicketDialog = shareTicketHelper.getShareDialogViewModel(orderBarcodes),
                footer = footerNavigationBar
            )
        )
    }

    private fun setVisibleBarcodePosition(position: Int) {
        visibleBarcodePosition = position
        viewHolder.updateView()
    }

    val observable: PresenterObservable<FullscreenBarcodeView>
        get() = viewHolder

    fun onBarcodeCarouselUpdate(position: Int) {
        // Negative positions and the already visible position are ignored, so settling on the same
        // page does not trigger another render.
        if (position >= 0 && visibleBarcodePosition != position) {
            setVisibleBarcodePosition(position)
        }
    }

    fun onDestroy() {
        shareTicketHelper.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle) {
        shareTicketHelper.onSaveInstanceState(outState)
    }

    fun onShareBarcodeClicked() {
        // Reads the repository at click time instead of the last rendered model. If the position
        // is out of range or the barcode has no ticket id, the click does nothing.
        val orderBarcodes = tripsRepository.data.response.getBarcodes(barcodesId)
        val barcode = orderBarcodes?.barcodes?.getOrNull(visibleBarcodePosition)
        val ticketId = barcode?.ticket_id
        if (ticketId != null) {
            shareTicketHelper.onShareClicked(ticketId)
        }
    }

    fun onShareTicketDialogAction(action: ShareTicketDialogAction) {
        // Dialog actions are reported under the QR_CODE analytics screen.
        shareTicketHelper.onShareTicketDialogAction(action, AnalyticsScreen.QR_CODE)
    }
}
