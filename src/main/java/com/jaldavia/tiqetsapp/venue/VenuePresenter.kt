/*
 * Drives a venue screen. It fetches the venue from the API, keeps an immutable State snapshot, and
 * on every view update turns that snapshot into a VenuePresentationModel of UI modules. Every
 * state change goes through setState, which stores the copy and asks the PresenterViewHolder to
 * redraw, so onViewUpdate is the single place where modules are built and where a refetch starts
 * when the selected date changes. The selected date is not held in State but in
 * BookingStateRepository, per product card, and is read back as the latest date across all cards.
 * Callbacks from the module view holders adjust filters, dates, comparison picks and wish lists,
 * or forward to shared helpers for navigation and analytics.
 */
package com.jaldavia.tiqetsapp.venue

import android.os.Bundle
import android.view.View

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueFilterableProductCardsMapper
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueFilterableProductCards
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueProductCard2
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.gallery.data.analyticsMediaType
import com.jaldavia.tiqetsapp.gallery.data.asLightboxItems
import com.jaldavia.tiqetsapp.lightbox.LightBoxGalleryCta
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.uimodules.DatePicker
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox
import com.jaldavia.tiqetsapp.uimodules.Margin
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError
import com.jaldavia.tiqetsapp.uimodules.PlaceholderImageSlider
import com.jaldavia.tiqetsapp.uimodules.ReviewMediaCarousel
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.uimodules.TitleWithSupertitle
import com.jaldavia.tiqetsapp.uimodules.asLightBoxImage
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueFilterableProductCardsMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCardMapperFactory
import com.jaldavia.tiqetsapp.uimodules.viewholders.DescriptionBoxModuleListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewMediaCarouselListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueFilterableProductCardsListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCard2Listener
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.datetime.LocalDate

@ActivityScope
internal class VenuePresenter(
    private val venueId: String,
    private val venueTitle: String?,
    private val imageUrls: List<String>,
    private val api: VenueApi,
    private val bookingStateRepository: BookingStateRepository,
    private val datePickerMapperFactory: DatePickerMapperFactory,
    private val venueProductCardMapperFactory: VenueProductCardMapperFactory,
    private val venueProductCard2MapperFactory: VenueProductCard2MapperFactory,
    private val venueFilterableProductCardsMapperFactory: VenueFilterableProductCardsMapperFactory,
    private val analytics: Analytics,
    private val visitedPagesTracker: VisitedPagesTracker,
    private val wishListHelper: PresenterWishListHelper,
    private val moduleActionListener: PresenterModuleActionListener,
    private val systemTime: SystemTime,
    savedInstanceState: Bundle?
) : UiModuleActionListener, UiModuleWishListButtonListener,
    NoNetworkErrorListener, ImageSliderListener, DescriptionBoxModuleListener,
    ReviewMediaCarouselListener, ReviewListener,
    VenueFilterableProductCardsListener, VenueProductCard2Listener {

    /**
     * The holder calls onViewUpdate to redraw, and calls onViewActive and onViewInactive as the
     * view attaches or detaches; every state change ends in its updateView.
     */
    private val viewHolder = PresenterViewHolder(
        ::onViewUpdate,
        ::onViewActive,
        ::onViewInactive,
    )
    /**
     * The view side attaches itself through this handle; it is the same viewHolder object, typed
     * as PresenterObservable.
     */
    val observable: PresenterObservable<VenueView> = viewHolder

    /**
     * EMPTY means no fetch has started yet, and fetchData never skips a request from this state.
     */
    enum class FetchState {
        EMPTY,
        LOADING,
        LOADED,
        ERROR
    }

    /**
     * Immutable screen state; each change is a copy passed to setState. isViewInTransition starts
     * true, so only static placeholders render until onViewTransitionDone. The two scroll flags
     * are one-shot requests that a later render consumes.
     */
    data class State(
        val fetchState: FetchState = FetchState.EMPTY,
        val response: GetVenueResponse? = null,
        val productFilterSelections: VenueFilterableProductCardsMapper.FilterSelections =
            VenueFilterableProductCardsMapper.FilterSelections(),
        val isViewInTransition: Boolean = true,
        val scrollDatePickerToTopPending: Boolean = false,
        val scrollDatePickerToStartPending: Boolean = false,
        val productsSelectedForComparison: List<String> = listOf()
    )

    /**
     * Only the comparison selection is read back from the Bundle; everything else starts from
     * defaults, so fetchState is EMPTY and the first view update fetches the venue again.
     */
    private var state = if (savedInstanceState != null) {
        State(
            productsSelectedForComparison =
            savedInstanceState.getStringArray(
                STATE_PRODUCTS_SELECTED_FOR_COMPARISON
            )?.toList() ?: listOf()
        )
    } else {
        State()
    }

    /**
     * fetchedDate is the booking date of the last request, with null meaning no date; fetchData
     * compares it with the current selection to decide whether to refetch.
     */
    private var fetchDisposable: Disposable? = null
    private var fetchedDate: LocalDate? = null
    /**
     * Guards trackVisit so a visit is reported once per view activation; onViewActive resets it.
     */
    private var visitTracked = false

    private var bookingStateDisposable: Disposable? = null
    private var wishListDisposable: Disposable? = null

    /**
     * Booking dates live in the repository, so its saved state is restored here, alongside the
     * comparison list read above.
     */
    init {
        if (savedInstanceState != null) {
            bookingStateRepository.restoreInstanceState(savedInstanceState)
        }
    }

    /**
     * Only the fetch subscription is disposed here; the booking-state and wish-list subscriptions
     * are released in onViewInactive.
     */
    fun onDestroy() {
        fetchDisposable?.dispose()
    }

    /**
     * Each activation re-arms visit tracking and unique-event dedup, then redraws whenever the
     * booking state or the wish-list state emits.
     */
    internal fun onViewActive() {
        visitTracked = false
        moduleActionListener.clearUniqueEvents()
        bookingStateDisposable = bookingStateRepository.observable.subscribe {
            viewHolder.updateView()
        }
        wishListDisposable = wishListHelper.observable.subscribe {
            viewHolder.updateView()
        }
    }

    internal fun onViewInactive() {
        bookingStateDisposable?.dispose()
        wishListDisposable?.dispose()
    }

    /**
     * Builds the whole screen from the current state. fetchData runs first, so a changed date has
     * already switched fetchState to LOADING when state is read below.
     */
    internal fun onViewUpdate(view: VenueView) {
        fetchData(onlyIfNeeded = true)

        val state = this.state

        val products = getProductCards(state.response)
        val selectedDate = getSelectedDate(products)

        // Passes every card's id and package flag to the repository with the latest date, so all
        // cards are given that one date.
        setSelectedDate(products, getSelectedDate(products))

        state.response?.trackVisit()

        // The branch order matters. During the entry transition only static placeholders show. An
        // existing response wins over LOADING, so a date refetch keeps the old modules on screen
        // in their loading form instead of a spinner. ERROR only shows once onApiError has cleared
        // the response.
        val modules = when {
            state.isViewInTransition ->
                createPlaceholderUiModules(onlyStaticContent = true)

            state.response != null -> {
                val isLoading = state.fetchState == FetchState.LOADING
                // Passed to both card mappers; it is false with one card or none.
                val moreThanOneProduct = products.size >= 2
                val selectedProductIds = state.productsSelectedForComparison
                // The hero header always comes first, so the module positions used for scrolling
                // below include it.
                val headerModule = listOf(state.response.hero_header)
                val modulesFromApi = state.response.modules

                // The && short-circuits while a fetch is running, so
                // scrollDatePickerToStartPending is not consumed then. It survives until loading
                // ends, and only then is index 0 passed.
                headerModule + modulesFromApi.mapToPresentable(
                    datePickerMapperFactory.get(
                        selectedDate,
                        if (!isLoading && consumeDatePickerScrollToStart(state)) 0 else null
                    ),
                    venueProductCardMapperFactory.get(isLoading),
                    venueProductCard2MapperFactory.get(
                        isLoading,
                        moreThanOneProduct,
                        selectedProductIds
                    ),
                    venueFilterableProductCardsMapperFactory.get(
                        state.productFilterSelections,
                        isLoading,
                        moreThanOneProduct,
                        selectedProductIds
                    ),
                    *wishListHelper.defaultMappers
                )
            }

            state.fetchState == FetchState.ERROR ->
                createPlaceholderUiModules(
                    errorModule = NoNetworkError
                )

            state.fetchState == FetchState.LOADING ->
                createPlaceholderUiModules(
                    errorModule = LoadingSpinner
                )

            else ->
                createPlaceholderUiModules()
        }

        // greyBackground is true when the list ends with NoNetworkError, as the ERROR branch's
        // placeholder list does. The compare button needs a LOADED fetch and at least one ticked
        // product.
        view.onPresentationModel(
            VenuePresentationModel(
                title = state.response?.title ?: venueTitle,
                showShareButton = state.response?.share_url != null,
                modules = modules,
                greyBackground = modules.lastOrNull() is NoNetworkError,
                wishListIcon = wishListHelper.getWishListIcon(
                    wishListId = state.response?.wishlist_id
                ),
                showCompareButton = state.productsSelectedForComparison.isNotEmpty()
                        && state.fetchState == FetchState.LOADED
            )
        )

        // The flag is cleared before scrolling, so the redraw that setState triggers does not
        // scroll again. If no date picker module is present, nothing scrolls.
        if (state.scrollDatePickerToTopPending) {
            setState(state.copy(scrollDatePickerToTopPending = false))
            val position = modules.indexOfFirst {
                it is DatePickerMapper.Module
            }
            if (position >= 0) {
                view.scrollToUiModule(position)
            }
        }
    }

    /**
     * Returns true once and clears the flag through setState, which also schedules another redraw.
     */
    private fun consumeDatePickerScrollToStart(state: State): Boolean {
        if (state.scrollDatePickerToStartPending) {
            setState(state.copy(scrollDatePickerToStartPending = false))
            return true
        }
        return false
    }

    /**
     * The only place state is written; each call asks the view holder to redraw.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    /**
     * Builds the modules shown before real content exists. With onlyStaticContent the slider gets
     * no images, only placeholders; otherwise the first image URL becomes one slide, and there is
     * no slide if imageUrls is empty. The title and its margins appear only when a venueTitle was
     * supplied, and listOfNotNull drops them and a null errorModule.
     */
    private fun createPlaceholderUiModules(
        errorModule: PresentableUiModule? = null,
        onlyStaticContent: Boolean = false,
    ): List<PresentableUiModule> {
        return listOfNotNull(
            PlaceholderImageSlider(
                images = when {
                    onlyStaticContent ->
                        emptyList()

                    else -> {
                        listOfNotNull(imageUrls.firstOrNull()?.let {
                            SliderImage(image_url = it, fullscreen_image_url = it)
                        })
                    }

                },
                placeholderUrls = when {
                    onlyStaticContent -> imageUrls

                    else ->
                        imageUrls.toList()
                }
            ),
            when (venueTitle) {
                null -> null
                else -> Margin(size = Margin.Size.LARGE)
            },
            when (venueTitle) {
                null -> null
                else -> TitleWithSupertitle(
                    title = venueTitle,
                    supertitle = null
                )
            },
            when (venueTitle) {
                null -> null
                else -> Margin(size = Margin.Size.LARGE)
            },
            errorModule
        )
    }

    /**
     * Collects the standalone ApiVenueProductCard2 modules and the cards nested in filterable
     * groups into one list. Other modules are ignored, and a null response yields an empty list.
     */
    private fun getProductCards(response: GetVenueResponse?) =
        (response?.modules ?: listOf()).flatMap {
            when (it) {
                is ApiVenueProductCard2 -> listOf(it)
                is ApiVenueFilterableProductCards -> it.venue_product_cards
                else -> listOf()
            }
        }

    /**
     * Reads each card's booking state, package or regular, and returns the date of the one with
     * the largest dateTimestamp. For example, timestamps 100 and 250 give the second state's date.
     * With no cards the result is null.
     */
    private fun getSelectedDate(products: List<ApiVenueProductCard2>): LocalDate? =
        products.map {
            when {
                it.is_package ->
                    bookingStateRepository.getPackageBookingState(it.product_id)
                else ->
                    bookingStateRepository.getRegularBookingState(it.product_id)
            }
        }.maxByOrNull {
            it.dateTimestamp
        }?.date

    /**
     * A selected date before today is turned into null, so a past date is never sent as
     * bookingDate.
     */
    private fun fetchData(onlyIfNeeded: Boolean): Boolean {
        val selectedDate =
            getSelectedDate(getProductCards(state.response))
                .takeIf { it == null || it >= systemTime.today() }

        // Skips when a fetch was already made, or is running, for this same date. A forced call or
        // a first fetch from EMPTY always proceeds. For example, with fetchedDate on the 5th,
        // picking the 7th causes a new request.
        if (onlyIfNeeded && state.fetchState != FetchState.EMPTY && fetchedDate == selectedDate)
            return false
        fetchedDate = selectedDate
        // Only fetchState changes here; the previous response stays in state, so the screen keeps
        // showing it while loading.
        setState(state.copy(fetchState = FetchState.LOADING))
        // The last date of the last month in the current DatePicker module, taken from the
        // previous response; it is null on the first fetch or when no picker is present.
        val datePickerDate = (state.response?.modules?.find {
            it is DatePicker
        } as DatePicker?)?.months
            ?.lastOrNull()?.date_details?.lastOrNull()?.date_iso8601

        // Disposing the previous request means only the latest one can reach onApiResponse or
        // onApiError.
        fetchDisposable?.dispose()
        // The request runs on the io scheduler, and its results arrive on the main thread, where
        // state is changed.
        fetchDisposable = api.getVenue(
            id = venueId,
            bookingDate = selectedDate?.toString(),
            lastVisibleDate = datePickerDate?.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onApiResponse(it) },
                { onApiError(it) }
            )

        return true
    }

    /**
     * Clearing the response makes onViewUpdate fall through to the ERROR placeholders with the
     * retry module, even if an older response was on screen.
     */
    private fun onApiError(t: Throwable) {
        logError("Error loading Venue", t)
        setState(state.copy(fetchState = FetchState.ERROR, response = null))
    }

    /**
     * Replaces the whole response; filter selections and comparison ids are kept.
     */
    private fun onApiResponse(response: GetVenueResponse) {
        setState(state.copy(fetchState = FetchState.LOADED, response = response))
    }

    /**
     * Every card's id and package flag go to the repository with the one date; passing null clears
     * it.
     */
    private fun setSelectedDate(products: List<ApiVenueProductCard2>, date: LocalDate?) {
        bookingStateRepository.setDates(
            products.map { it.product_id to it.is_package },
            date
        )
    }

    /**
     * A call-to-action into the full venue gallery is added only when the known total exceeds the
     * items shown. For example, 5 items with a total of 12 get the CTA, which scrolls to
     * knownMediaCount. A null total counts as 0 and never gets one.
     */
    private fun showLightBox(
        view: VenueView,
        itemsToShow: List<GalleryItem>,
        startPosition: Int,
        knownMediaCount: Int?,
        knownMediaTotalCount: Int?
    ) {
        view.showLightbox(
            items = itemsToShow.asLightboxItems(
                if ((knownMediaTotalCount ?: 0) > itemsToShow.size) {
                    LightBoxGalleryCta(
                        galleryData = GalleryData.Venue(
                            venueId = venueId,
                            scrollToIndex = knownMediaCount
                        )
                    )
                } else {
                    null
                }
            ),
            position = ScreenPosition(
                verticalPosition = 0,
                horizontalPosition = startPosition
            ),
            view = null,
            event = null
        )
    }

    /**
     * Records the page URL and sends the venue view event at most once per activation, using the
     * card count from this response.
     */
    private fun GetVenueResponse.trackVisit() {
        if (visitTracked) return
        visitTracked = true
        visitedPagesTracker.add(url = app_url_path)
        analytics.onVenueView(
            venueId,
            title,
            contains_exhibitions,
            getProductCards(this).size,
        )
    }

    // UI callback functions

    override fun onAction(view: View, action: JaldaviaUrlAction, sharedView: View?,
                          imageUrl: String?, event: AnalyticsEvent?) {
        moduleActionListener.onAction(view, action, sharedView, imageUrl, event)
    }

    /**
     * Does nothing when no date is selected. Otherwise it clears the date on every card. The
     * selection now differs from fetchedDate, so the next redraw refetches without a date, and
     * both scroll flags bring the picker into view and back to its start.
     */
    fun onClearDateClicked(event: AnalyticsEvent?) {
        val products = getProductCards(state.response)
        if (getSelectedDate(products) == null) return
        if (event != null) analytics.onEvent(event)

        setSelectedDate(products, null)
        setState(
            state.copy(
                scrollDatePickerToTopPending = true,
                scrollDatePickerToStartPending = true,
            )
        )
    }

    /**
     * Toggles the product in the comparison list. A toggle always changes the size by one, so
     * comparing sizes before and after picks the analytics event, which is sent with the new
     * count.
     */
    override fun onCompareCheckboxClicked(productId: String) {
        val selectedProducts = state.productsSelectedForComparison

        setState(
            state.copy(
                productsSelectedForComparison = when {
                    productId in selectedProducts ->
                        selectedProducts.minus(productId)
                    else ->
                        selectedProducts + productId
                }
            )
        )

        // curr reads the new list, because setState has already run above.
        val prev = selectedProducts.size
        val curr = state.productsSelectedForComparison.size
        when {
            curr > prev ->
                analytics.onVenuePageCompareSelected(numTickedProducts = curr)
            else ->
                analytics.onVenuePageCompareUnselected(numTickedProducts = curr)
        }
    }

    /**
     * Nothing happens when no view is attached.
     */
    fun onComparePillClicked() {
        viewHolder.view?.showCompareScreen(
            getSelectedDate(getProductCards(state.response)),
            state.productsSelectedForComparison
        )
    }

    /**
     * Takes the list returned from the compare screen as the new selection.
     */
    fun onCompareResult(productsSelectedForComparison: List<String>) {
        setState(
            state.copy(
                productsSelectedForComparison = productsSelectedForComparison
            )
        )
    }

    /**
     * Taps on the date already selected are ignored. Up to two analytics events may fire: the
     * module's event and the item's own. The new date triggers a refetch on the next redraw, and
     * the picker is scrolled into view but not reset to its start.
     */
    fun onDatePickerItemClicked(datePickerItem: DatePickerItem, event: AnalyticsEvent?) {
        val products = getProductCards(state.response)
        if (getSelectedDate(products) == datePickerItem.dateIso8601) return
        if (event != null) analytics.onEvent(event)

        datePickerItem.analyticsEvent?.let {
            analytics.onEvent(it)
        }

        setSelectedDate(products, datePickerItem.dateIso8601)
        setState(
            state.copy(
                scrollDatePickerToTopPending = true,
                scrollDatePickerToStartPending = false,
            )
        )
    }

    override fun onEvent(event: AnalyticsEvent?, onlyOnceForAction: Boolean) {
        moduleActionListener.onEvent(event, onlyOnceForAction)
    }

    /**
     * Choosing a different main filter also resets the sub filter; tapping the current one changes
     * nothing.
     */
    override fun onFilterClicked(filterId: String?) {
        val filterSelections = state.productFilterSelections
        if (filterSelections.selectedMainFilterId != filterId) {
            setState(
                state.copy(
                    productFilterSelections = filterSelections.copy(
                        selectedMainFilterId = filterId,
                        selectedSubFilterId = null
                    )
                )
            )
        }
    }

    /**
     * Works like a picker tap, but the date comes from the full calendar and no analytics event is
     * sent.
     */
    fun onMoreDatesCalendarResult(date: LocalDate) {
        val products = getProductCards(state.response)
        if (getSelectedDate(products) == date) return
        setSelectedDate(products, date)
        setState(
            state.copy(
                scrollDatePickerToTopPending = true,
                scrollDatePickerToStartPending = false
            )
        )
    }

    /**
     * The calendar opens preset to the current date. state is qualified explicitly because the
     * view is the receiver inside run.
     */
    fun onMoreDatesClicked(event: AnalyticsEvent?) {
        viewHolder.view?.run {
            if (event != null) analytics.onEvent(event)
            showDatePickerCalendar(getSelectedDate(getProductCards(this@VenuePresenter.state.response)))
        }
    }

    /**
     * Does nothing until a response with a wishlist_id has loaded.
     */
    fun onPageWishListButtonClicked() {
        val wishListId = state.response?.wishlist_id ?: return
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListItemType = Analytics.WishListType.VENUE,
            wishListSource = Analytics.WishListSource.TOP_BAR,
            screen = AnalyticsScreen.VENUE
        )
    }

    /**
     * Forces a request whatever the fetch state or date.
     */
    override fun onRetryClicked() {
        fetchData(false)
    }

    /**
     * The total is summed over all ReviewMediaCarousel modules, and is null when there is no
     * response. No scroll index is given to the gallery CTA.
     */
    override fun onReviewMediaClick(item: GalleryItem, allItems: List<GalleryItem>) {
        val view = viewHolder.view ?: return

        val counts = state.response?.modules?.map {
            if (it is ReviewMediaCarousel) it.total_count else 0
        }?.sum()

        showLightBox(
            view = view,
            itemsToShow = allItems,
            startPosition = allItems.indexOf(item),
            knownMediaCount = null,
            knownMediaTotalCount = counts
        )
    }

    /**
     * Here the gallery CTA scrolls to the last shown item's index; for example, 5 items give index
     * 4.
     */
    override fun onReviewMediaCarouselClick(
        item: GalleryItem,
        allItems: List<GalleryItem>,
        totalCount: Int
    ) {
        val view = viewHolder.view ?: return

        item.analyticsMediaType?.let {
            analytics.onReviewMediaCarouselInteraction(
                AnalyticsScreen.VENUE,
                it
            )
        }

        showLightBox(
            view = view,
            itemsToShow = allItems,
            startPosition = allItems.indexOf(item),
            knownMediaCount = allItems.lastIndex,
            knownMediaTotalCount = totalCount
        )
    }

    /**
     * Opens the full gallery with no scroll index.
     */
    override fun onReviewMediaCarouselOverflowClick() {
        viewHolder.view?.let { view ->
            view.showGallery(
                GalleryData.Venue(
                    venueId = venueId,
                    scrollToIndex = null
                )
            )
        }
    }

    /**
     * Stores the comparison ids under the companion key and lets the repository save booking state
     * for the current cards' ids. The state initializer and the init block read both back.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArray(
            STATE_PRODUCTS_SELECTED_FOR_COMPARISON,
            state.productsSelectedForComparison.toTypedArray()
        )

        val products = getProductCards(state.response)
        bookingStateRepository.saveProductsInstanceState(
            products.map {
                it.product_id
            },
            outState
        )
    }

    /**
     * Sends the module's own event, if it has one, before showing the full text.
     */
    override fun onShowFullDescriptionClick(module: DescriptionBox) {
        val view = viewHolder.view ?: return

        module.amplitude_event?.let {
            analytics.onEvent(it)
        }
        view.showFullDescription(module)
    }

    /**
     * Sharing needs both a title and a share_url from the response; if either is missing, nothing
     * happens.
     */
    fun onShareClicked() {
        val view = viewHolder.view ?: return

        val title = state.response?.title ?: return
        val url = state.response?.share_url ?: return

        analytics.onVenueShare(venueId, title)
        view.shareUrl(title, url)
    }

    override fun onSliderImageClick(
        sliderImages: List<SliderImage>,
        screenPosition: ScreenPosition,
        sharedElement: View,
        event: AnalyticsEvent?
    ) {
        val view = viewHolder.view ?: return

        view.showLightbox(
            items = sliderImages.map { it.asLightBoxImage() },
            position = screenPosition,
            view = sharedElement,
            event = event
        )
    }

    /**
     * Only a different sort field is applied, so repeated taps don't redraw.
     */
    override fun onSortOptionClicked(sortField: String?) {
        val filterSelections = state.productFilterSelections
        if (filterSelections.selectedSortField != sortField) {
            setState(
                state.copy(
                    productFilterSelections = filterSelections.copy(selectedSortField = sortField)
                )
            )
        }
    }

    /**
     * Tapping the selected sub filter clears it, and tapping any other selects it. The main filter
     * is left as it is.
     */
    override fun onSubFilterClicked(filterId: String?) {
        val filterSelections = state.productFilterSelections
        setState(
            state.copy(
                productFilterSelections = filterSelections.copy(
                    selectedSubFilterId = when {
                        filterSelections.selectedSubFilterId == filterId -> null
                        else -> filterId
                    }
                )
            )
        )
    }

    /**
     * Wish list taps on cards are tagged with the CARD source; a null type gives no item type.
     */
    override fun onUiModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListSource = Analytics.WishListSource.CARD,
            wishListItemType = type?.analyticsType,
            screen = AnalyticsScreen.VENUE
        )
    }

    /**
     * Ends the entry transition. The next redraw then shows fetched content or the loading or
     * error placeholders.
     */
    fun onViewTransitionDone() {
        setState(state.copy(isViewInTransition = false))
    }

    override fun onWebUrl(url: String, event: AnalyticsEvent?) {
        moduleActionListener.onWebUrl(url, event)
    }

    override fun wrapCollectionListener(
        getCollectionAnalyticsEvent: () -> AnalyticsEvent?
    ): UiModuleActionListener =
        moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)

    /**
     * The Bundle key for the comparison selection, used both when saving and in the state
     * initializer.
     */
    private companion object {
        const val STATE_PRODUCTS_SELECTED_FOR_COMPARISON =
            "STATE_PRODUCTS_SELECTED_FOR_COMPARISON"
    }
}
