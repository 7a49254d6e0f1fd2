/*
 * Drives the detail screen for a single trip order. While the view is active it listens to the
 * trips and PDF-ticket repositories together and, on each signal, rebuilds the presentation model
 * for the current order. UI and module events change either the parcelable `State`, the mappers'
 * own state or the barcode position, and then ask `viewHolder` for another update. `State` is
 * saved in the bundle and read back when the presenter is built. `visibleBarcodePosition` and
 * `instructionsModuleIndex` live only in memory. Activation subscribes and deactivation disposes,
 * so repository signals reach the view only between those two calls.
 */
package com.jaldavia.tiqetsapp.trips.order

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.handleModuleClick
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.trips.ShareTicketDialogAction
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketState
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository
import com.jaldavia.tiqetsapp.uimodules.AddonCardCarousel
import com.jaldavia.tiqetsapp.uimodules.BarcodeCarousel
import com.jaldavia.tiqetsapp.uimodules.ExpandableModulesButton
import com.jaldavia.tiqetsapp.uimodules.HeroTitle
import com.jaldavia.tiqetsapp.uimodules.IconLabelText
import com.jaldavia.tiqetsapp.uimodules.InstructionsReference
import com.jaldavia.tiqetsapp.uimodules.adapters.BarcodeCarouselListener
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.DownloadPdfListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExpandableModulesButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconLabelTextListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.PricingDetailsListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.parcelize.Parcelize

@ActivityScope
class TripOrderPresenter(
    savedInstanceState: Bundle?,
    private val orderId: String,
    private val scrollToAddonsCarousel: Boolean,
    private val context: Context,
    private val tripsRepository: TripsRepository,
    private val pdfTicketsRepository: PdfTicketsRepository,
    private val barcodeCarouselMapperFactory: BarcodeCarouselMapperFactory,
    private val downloadPdfMapper: DownloadPdfMapper,
    private val expandableModulesButtonMapper: ExpandableModulesButtonMapper,
    private val iconLabelTextMapper: IconLabelTextMapper,
    private val analytics: TripOrderAnalytics,
    private val smartAndroidScheduler: SmartAndroidScheduler,
    private val actionListener: PresenterModuleActionListener,
    private val rateAppPromptHelper: RateAppPromptHelper,
    private val shareTicketHelper: ShareTicketHelper
) : UiModuleActionListener, BarcodeCarouselListener, DownloadPdfListener, ExpandableModulesButtonListener,
    IconLabelTextListener, PricingDetailsListener, ReactiveSimpleDialogListener<SimpleDialogAction> {

    /**
     * The view holder maps the view's lifecycle onto this presenter: activation starts the
     * subscription, deactivation ends it, and every `updateView()` call leads to `onViewUpdate`
     * building a full model.
     */
    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
        onViewInactive = ::onViewInactive
    )
    /**
     * Holds the repository subscription from `onViewActive`, so `onViewInactive` can release it.
     */
    private var disposable: Disposable? = null
    /**
     * Reads back the state stored by `onSaveInstanceState`. On API 33 and later the typed lookup
     * is used, and older releases fall back to the deprecated lookup with a safe cast. A null
     * bundle, a missing entry or a value of another type all give a default `State`.
     */
    private var state: State = savedInstanceState
        ?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PRESENTER_STATE, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PRESENTER_STATE) as? State
            }
        }
            ?: State()
    /**
     * Last carousel page reported by the barcode carousel. It is handed to the mapper factory so a
     * rebuilt carousel keeps its page, and it restarts at 0 when the presenter is recreated.
     */
    private var visibleBarcodePosition: Int = 0
    /**
     * Position of `InstructionsReference` in the last built module list, or -1 when it is absent.
     * It is recomputed on every update and read by the scroll-to-instructions button.
     */
    private var instructionsModuleIndex = -1

    init {
        // Gives the share helper a way to trigger re-renders of this screen on its own.
        shareTicketHelper.init(viewHolder::updateView)
    }

    private fun onViewActive() {
        analytics.onStart()
        actionListener.clearUniqueEvents()
        // `combineLatest` emits only once both repositories have emitted, then on each later
        // emission from either one. The values are thrown away, so each emission only means
        // "rebuild". It is moved to `smartAndroidScheduler` before touching the view.
        disposable = Observable.combineLatest(
            tripsRepository.observable,
            pdfTicketsRepository.observable
        ) { _, _ -> }
            .observeOn(smartAndroidScheduler)
            .subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        disposable?.dispose()
    }

    private fun onViewUpdate(view: TripOrderView) {
        val tripsInfo = tripsRepository.data
        val order = tripsInfo.response.getOrder(orderId)
        // Shows venue-language details only when the user prefers them and the order has them;
        // otherwise it shows user-language details.
        val orderDetails = if (order == null) {
            null
        } else if (order.useVenueLanguage()) {
            order.venue_language_details
        } else {
            order.user_language_details
        }
        // Name of the language that is not currently shown
        val otherLanguageName = if (order != null && order.useVenueLanguage()) {
            order.user_language_details.language_name
        } else {
            // With venue details absent this is null, so no language switch is offered. For
            // example, if the preference is off and venue details exist, user details are shown
            // and the menu offers the venue language name.
            order?.venue_language_details?.language_name
        }
        // Barcodes are looked up only when the shown details carry barcode ids; otherwise null
        // reaches the carousel mapper and the share dialog.
        val barcodes = orderDetails?.order_barcodes_id?.let(tripsInfo.response::getBarcodes)
        val presentableModules = if (order == null || orderDetails == null) {
            emptyList()
        } else {
            // The hero title sits at index 0, so every index later taken from this list
            // (instructions, addon carousel) counts it.
            listOf(HeroTitle(title = orderDetails.title, size = HeroTitle.Size.SMALL)) +
                orderDetails.modules.mapToPresentable(
                    barcodeCarouselMapperFactory.get(
                        tripsInfo.state, order, barcodes, visibleBarcodePosition
                    ),
                    downloadPdfMapper,
                    expandableModulesButtonMapper,
                    iconLabelTextMapper,
                )
        }
        instructionsModuleIndex = presentableModules.indexOf(InstructionsReference)
        // The spinner shows only when nothing is shown yet and a fetch is running, so an order
        // already known stays visible during a refetch.
        val isLoading = presentableModules.isEmpty() && tripsInfo.state is TripsRepositoryState.Fetching
        // The dialog is rebuilt from the saved flag on every update, so an open booking-fee dialog
        // reappears after recreation.
        val bookingFeeDialogData = if (state.showBookingFeeDialog) {
            CommonDialogs.createBookingFeeInfoDialog(context, SimpleDialogAction.DISMISS)
        } else {
            null
        }
        shareTicketHelper.onViewUpdate(order, view)
        // This runs on every update that sees a fulfilled order, not once per screen.
        if (order?.status == TripOrder.Status.FULFILLED) {
            rateAppPromptHelper.onFulfilledOrderViewed()
        }
        view.onPresentationModel(
            TripOrderPresentationModel(
                title = orderDetails?.title ?: context.getString(R.string.tab_trips),
                showLoading = isLoading,
                modules = presentableModules,
                showInstructionsButton = instructionsModuleIndex >= 0 && !state.isScrolledDown,
                languageMenuItem = otherLanguageName,
                facilitateBarcodeScanning = orderDetails?.modules?.contains(BarcodeCarousel) ?: false,
                simpleDialog = bookingFeeDialogData,
                shareTicketDialog = shareTicketHelper.getShareDialogViewModel(barcodes),
            )
        )
        // The model is pushed first. Once loading is done and the order is still unknown, the
        // screen leaves, and the analytics and auto-scroll below are skipped.
        if (tripsInfo.state.isDoneLoading() && order == null) {
            view.goToTrips()
            return
        }
        analytics.onUpdate(order, instructionsModuleIndex)
        val addonsCarouselPosition = presentableModules.indexOfFirst { it is AddonCardCarousel }
        // Scrolls to the addon carousel at most once per saved state. The flag is set before the
        // nested `updateView()`, so that nested update does not scroll again.
        if (scrollToAddonsCarousel && !state.autoScrolledToAddonsCarousel && addonsCarouselPosition >= 0) {
            state = state.copy(autoScrolledToAddonsCarousel = true)
            viewHolder.updateView()
            view.scrollToModule(addonsCarouselPosition)
        }
    }

    /* UI events */

    fun onUpNavigation() {
        val view = viewHolder.view ?: return
        view.goToTrips()
    }

    fun onLanguageClicked() {
        // Flipping the preference has no visible effect when the order has no venue details,
        // because `useVenueLanguage` then stays false.
        state = state.copy(preferVenueLanguage = !state.preferVenueLanguage)
        viewHolder.updateView()
        analytics.onTicketLanguageChange()
    }

    fun onScrolled(isScrolledDown: Boolean, position: Int, behind: Int) {
        // Re-renders only when the scrolled-down flag actually changes, which hides or shows the
        // instructions button; analytics still receives every scroll event.
        if (state.isScrolledDown != isScrolledDown) {
            state = state.copy(isScrolledDown = isScrolledDown)
            viewHolder.updateView()
        }
        analytics.onScrolled(position, behind)
    }

    fun onScrollToInstructionsButtonClicked() {
        val view = viewHolder.view ?: return
        // Guards against the -1 from an update where no instructions module was built.
        if (instructionsModuleIndex >= 0) {
            analytics.onInstructionsAutoscrollButtonInteraction()
            view.scrollToModule(instructionsModuleIndex)
        }
    }

    /* Element listeners */

    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        anchorView: View?,
        imageUrl: String?,
        analyticsEvent: AnalyticsEvent?
    ) {
        actionListener.onAction(
            view = view,
            action = action,
            anchorView = anchorView,
            imageUrl = imageUrl,
            event = analyticsEvent
        )
    }

    override fun onShareClicked(ticketId: String) {
        shareTicketHelper.onShareClicked(ticketId)
    }

    override fun onBookingFeeInfoClick() {
        state = state.copy(showBookingFeeDialog = true)
        viewHolder.updateView()
    }

    override fun onDialogAction(action: SimpleDialogAction) {
        // Any dialog action closes the booking-fee dialog, since the dialog is only shown while
        // the flag is set.
        state = state.copy(showBookingFeeDialog = false)
        viewHolder.updateView()
    }

    override fun onPdfButtonClick(url: String) {
        // A downloaded ticket is opened directly; any other state starts a download. The refresh
        // afterwards lets the PDF module reflect the new repository state.
        val pdfTicketState = pdfTicketsRepository.getPdfTicketState(url)
        if (pdfTicketState is PdfTicketState.Downloaded) {
            viewHolder.view?.openPdfFile(pdfTicketState.file)
        } else {
            pdfTicketsRepository.download(url)
        }
        viewHolder.updateView()
    }

    fun onUsefulDownloadClicked(module: UsefulDownload) {
        val view = viewHolder.view ?: return
        view.handleModuleClick(module)
    }

    fun onShareTicketDialogAction(action: ShareTicketDialogAction) {
        shareTicketHelper.onShareTicketDialogAction(action, AnalyticsScreen.ORDER_DETAIL)
    }

    override fun onExpandableModulesButtonClicked(button: ExpandableModulesButton) {
        // The mapper keeps the expansion state, so the following update rebuilds the module list
        // with it.
        expandableModulesButtonMapper.onExpandableModulesButtonClicked(button)
        viewHolder.updateView()
    }

    override fun onBarcodeClicked(position: Int) {
        val view = viewHolder.view ?: return
        val order = tripsRepository.data.response.getOrder(orderId) ?: return
        // Repeats the language choice from `onViewUpdate` so the full-screen barcode matches the
        // details on screen. A missing view, order or barcode ids ends the call silently.
        val orderDetails = if (order.useVenueLanguage()) order.venue_language_details
        else order.user_language_details
        val barcodeId = orderDetails?.order_barcodes_id ?: return
        view.showFullScreenBarcode(
            title = orderDetails.title,
            orderId = orderId,
            barcodesId = barcodeId,
            position = position
        )
    }

    override fun onIconLabelTextClicked(module: IconLabelText) {
        // The mapper keeps this module's state, so a refresh is needed for the change to appear.
        iconLabelTextMapper.onIconLabelTextClicked(module)
        viewHolder.updateView()
    }

    override fun onWebUrl(url: String, analyticsEvent: AnalyticsEvent?) {
        actionListener.onWebUrl(url, analyticsEvent)
    }

    override fun onEvent(event: AnalyticsEvent?, uniqueOnly: Boolean) {
        actionListener.onEvent(event, uniqueOnly)
    }

    override fun wrapCollectionListener(getCollectionAnalyticsEvent: () -> AnalyticsEvent?): UiModuleActionListener {
        return actionListener.wrapCollectionListener(getCollectionAnalyticsEvent)
    }

    override fun onBarcodeCarouselUpdate(barcodeCarouselPosition: Int) {
        // Ignores negative positions and repeats of the current page, so carousel callbacks don't
        // cause needless rebuilds.
        if (barcodeCarouselPosition >= 0 && visibleBarcodePosition != barcodeCarouselPosition) {
            visibleBarcodePosition = barcodeCarouselPosition
            viewHolder.updateView()
        }
    }

    fun onDestroy() {
        shareTicketHelper.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle) {
        shareTicketHelper.onSaveInstanceState(outState)
        // Stored under the same key the `state` initializer reads on recreation.
        outState.putParcelable(PRESENTER_STATE, state)
    }

    /**
     * Venue language is used only when it is preferred and the order has venue details.
     */
    private fun TripOrder.useVenueLanguage() = state.preferVenueLanguage && venue_language_details != null

    /**
     * Screen state that survives recreation through the saved-instance bundle. It is replaced
     * through `copy` on each change, never mutated in place.
     */
    @Parcelize
    data class State(
        val preferVenueLanguage: Boolean = false,
        val isScrolledDown: Boolean = false,
        val autoScrolledToAddonsCarousel: Boolean = false,
        val showBookingFeeDialog: Boolean = false,
    ) : Parcelable

    /**
     * Exposes the view holder so the view can attach to and detach from this presenter.
     */
    val observable: PresenterObservable<TripOrderView>
        get() = viewHolder

    private companion object {
        const val PRESENTER_STATE = "PRESENTER_STATE"
    }
}
