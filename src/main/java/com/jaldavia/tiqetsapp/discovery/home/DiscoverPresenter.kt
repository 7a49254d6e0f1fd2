/*
 * Presenter for the discover home screen. It turns the composite repository's data plus the wish
 * list into one DiscoverPresentationModel per render. PresenterViewHolder drives it: onViewActive
 * subscribes to the data streams, each emission re-renders through onViewUpdate, and
 * onViewInactive disposes the subscriptions. UI choices that must survive recreation live in the
 * Parcelable State, which is restored in the constructor and saved by onSaveInstanceState. Every
 * later change to State goes through setState, which re-renders and then checks whether the
 * selected hero carousel changed.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.Analytics.LocationRequestSource
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.RepositoryState.ERROR
import com.jaldavia.tiqetsapp.base.RepositoryState.FETCHED
import com.jaldavia.tiqetsapp.base.RepositoryState.FETCHING
import com.jaldavia.tiqetsapp.base.RepositoryState.OFFLINE
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.ratePastOrdersDismissTimestamp
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.discovery.home.DiscoverDialogAction.DISMISS_IN_PREPARATION_DIALOG
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarousel
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripOrder.Status.IN_PREPARATION
import com.jaldavia.tiqetsapp.uimodules.HeroCarouselTab
import com.jaldavia.tiqetsapp.uimodules.HeroCarouselsModule
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError
import com.jaldavia.tiqetsapp.uimodules.mappers.RatePastOrdersMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationType
import com.jaldavia.tiqetsapp.uimodules.mappers.TopVenuesCarouselMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroCarouselListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.RequestLocationListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UpcomingOrdersListener
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.asRatePastOrdersMapperInputs
import com.jaldavia.tiqetsapp.util.extension.distanceTo
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import com.jaldavia.tiqetsapp.util.location.TimestampedLocation
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.parcelize.Parcelize

/**
 * Handles callbacks from the module view holders and from its own dialog. UiModuleActionListener
 * calls are delegated to moduleActionListener, and onWebUrl is overridden only to forward to it
 * explicitly.
 */
@FragmentScope
class DiscoverPresenter(
    private val context: Context,
    private val repository: DiscoverCompositeRepository,
    private val analytics: Analytics,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    private val systemTime: SystemTime,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val wishListHelper: PresenterWishListHelper,
    private var initialHeroCarousel: HeroCarouselType?,

    // Module mappers
    private val requestLocationMapper: RequestLocationMapper,
    private val upcomingOrdersMapper: UpcomingOrdersMapper,
    private val ratePastOrdersMapperFactory: RatePastOrdersMapperFactory,
    private val topVenuesCarouselMapperFactory: TopVenuesCarouselMapperFactory,
    private val moduleActionListener: PresenterModuleActionListener,

    savedInstanceState: Bundle?,
) : UiModuleActionListener by moduleActionListener,
    RequestLocationListener,
    NoNetworkErrorListener,
    UpcomingOrdersListener,
    HeroCarouselListener,
    UiModuleWishListButtonListener,
    ReactiveSimpleDialogListener<DiscoverDialogAction> {

    /**
     * Sends view lifecycle and re-render requests to the three private callbacks. getObservable
     * hands it out as the presenter's observable.
     */
    private val viewHolder = PresenterViewHolder(
        ::onViewUpdate,
        ::onViewActive,
        ::onViewInactive
    )

    /**
     * Holds the location and elapsed-realtime timestamp taken on the first FETCHED render. It is
     * cleared whenever the data is not FETCHED. needsRefresh measures distance from it, and
     * onViewActive checks its age.
     */
    private var fetchLocation: TimestampedLocation? = null

    /**
     * Exists only between onViewActive and onViewInactive.
     */
    private var repositoryDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null

    /**
     * Restores State from the bundle under STATE_KEY. API 33 and later use the typed
     * getParcelable; older versions cast and drop a value of the wrong type. With no bundle or no
     * value, the defaults apply.
     */
    private var state: State =
        savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(STATE_KEY, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(STATE_KEY) as? State
            }
        } ?: State()

    /**
     * Fetching starts at construction, before any view is attached, so data may already be there
     * when the first render runs.
     */
    init {
        repository.fetchDiscoverData()
        repository.fetchHeroCarousels(updateLastKnownLocation = true)
    }

    /**
     * An OFFLINE repository means the last full fetch failed, so everything is fetched again.
     * Otherwise only the hero carousels are refreshed.
     */
    private fun fetchHeroCarouselsOrAllIfOffline(withUserLocation: Boolean) {
        val repositoryData = repository.data

        if (repositoryData.state == OFFLINE) {
            // Fetch everything including heroCarousels
            repository.fetchAll()
        } else {
            // Fetch heroCarousels only
            repository.fetchHeroCarousels(withUserLocation)
        }
    }

    // Only used when selecting initialHeroCarousel
    private fun findInitialHeroCarouselIndex(carousels: List<HeroCarousel>): Int {
        // Only a NEARBY request searches for a location-based carousel; any other request, or
        // none, picks the first tab. indexOfFirst gives -1 when no carousel matches, and
        // coerceAtLeast turns that into 0. For example, [A, B(location-based)] gives 1, and [A, B]
        // gives 0.
        if (initialHeroCarousel != HeroCarouselType.NEARBY) {
            return 0
        }
        return carousels
            .indexOfFirst { carousel -> carousel.is_location_based == true }
            .coerceAtLeast(0)
    }

    /**
     * Builds the list the view shows. The hero carousel module comes first, then the discover
     * modules followed by the hero response's own modules, all mapped through the mapper list. An
     * empty carousel list produces no hero module.
     */
    private fun getUiModules(
        repositoryData: DiscoverCompositeRepositoryData,
        state: State
    ): List<PresentableUiModule> {
        val heroCarouselsModule = repositoryData.heroCarouselsResponse.run {

            val heroProductsModule = this.carousels
                .takeIf { carousels -> carousels.isNotEmpty() }
                ?.let { carousels ->
                    val selectedHeroCarousel = carousels
                        .getOrNull(state.selectedHeroCarouselPosition)

                    // One tab per carousel. If the position is out of range, no tab is selected
                    // and items is empty.
                    HeroCarouselsModule(
                        tabs = carousels.mapIndexed { index, carousel ->
                            HeroCarouselTab(
                                title = carousel.title,
                                isSelected = index == state.selectedHeroCarouselPosition,
                            )
                        },
                        items = selectedHeroCarousel?.items ?: emptyList(),
                        viewedAnalyticsEvent = this.amplitude_event_viewed,
                    )
                }

            listOfNotNull(heroProductsModule)
        }

        val modules = repositoryData.run {
            // A null module list from the hero response counts as no extra modules.
            val fallbackModules: List<RemoteUiModule> = heroCarouselsResponse.modules ?: emptyList()
            discoverResponse.modules + fallbackModules
        }

        // The rate-past-orders mapper is rebuilt on each render from the current orders and the
        // last dismissed time, so a dismissal takes effect on the next render.
        val mappers = mutableListOf<UiModuleMapper<*>>(
            requestLocationMapper,
            upcomingOrdersMapper,
            ratePastOrdersMapperFactory.get(
                allTripOrders = repositoryData.tripsResponse.orders,
                lastDismissedTime = repositoryData.lastDismissedRateProductDate
            ),
            topVenuesCarouselMapperFactory.get(),
        )
        // The wish list mappers are added after the screen-specific ones.
        mappers.addAll(wishListHelper.defaultMappers)

        // The hero carousel module comes first, ahead of all mapped modules.
        return heroCarouselsModule + modules.mapToPresentable(*mappers.toTypedArray())
    }

    /**
     * Returns false when either location is missing. Otherwise it compares the distance against
     * FETCH_DISTANCE_METERS. For example, a distance of 20,000 exceeds 15,000, so the render shows
     * REFRESH_NEEDED.
     */
    private fun needsRefresh(): Boolean {
        val previousLocation = fetchLocation?.location ?: return false
        val newLocation = lastKnownLocationRepository.lastKnownLocation ?: return false

        return previousLocation.distanceTo(newLocation) > FETCH_DISTANCE_METERS
    }

    /**
     * Reacts only when a location-based carousel is selected and a view is attached. An
     * out-of-range position or a carousel that is not location-based does nothing.
     */
    private fun onSelectedHeroCarouselChanged() {
        val view = viewHolder.view ?: return
        val carousel = repository.data.heroCarouselsResponse.carousels
            .getOrNull(state.selectedHeroCarouselPosition)
            ?: return
        if (carousel.is_location_based != true) {
            return
        }

        // Without location prerequisites the user is asked for them. With them, an empty carousel
        // opens the no-results dialog.
        if (!lastKnownLocationRepository.canUpdateLocation) {
            // Wait for prerequisites are granted
            view.requestLocationPrerequisites(LocationRequestSource.NEARBY_CITIES)
        } else if (carousel.items.isEmpty()) {
            // No results at all
            view.showNoNearbyResultsDialog()
        }
    }

    /**
     * Does nothing while no view is attached, like the other view-driven handlers here.
     */
    fun onSearchRequested(searchSource: View?) {
        val view: DiscoverView = viewHolder.view ?: return

        analytics.onSearchBarInteraction(SearchBarScreen.HOME)
        view.goToSearch(searchSource)
    }

    fun onNearbyButtonClicked(title: String) {
        val view: DiscoverView = viewHolder.view ?: return

        analytics.onHomeInteraction(Analytics.HomeInteraction.NEARBY)
        view.goToNearbyProducts(title)
    }

    /**
     * Uses the star the user tapped as the rating. Any missing order, review or token aborts
     * silently.
     */
    fun onRatePastOrderStarClicked(tripOrderId: String, rating: Int) {
        val view: DiscoverView = viewHolder.view ?: return
        val data = repository.data

        val tripOrder: TripOrder = data.tripsResponse.getOrder(tripOrderId) ?: return
        val review = tripOrder.review ?: return
        val reviewToken = review.review_token ?: return

        view.goToProductRating(
            reviewToken = reviewToken,
            rating = rating,
            reviewer = review.reviewer,
            reviewerCountryCode = review.reviewer_country_code
        )
    }

    /**
     * Unlike a star click, this reuses the review's stored rating and aborts when that rating is
     * null.
     */
    fun onRatePastOrdersCompleteReviewClicked(tripOrderId: String) {
        val view: DiscoverView = viewHolder.view ?: return
        val data = repository.data

        val tripOrder: TripOrder = data.tripsResponse.getOrder(tripOrderId) ?: return
        val review = tripOrder.review ?: return
        val reviewToken = review.review_token ?: return
        val rating = review.rating ?: return

        view.goToProductRating(
            reviewToken = reviewToken,
            rating = rating,
            reviewer = review.reviewer,
            reviewerCountryCode = review.reviewer_country_code
        )
    }

    /**
     * The timestamp is derived from the current orders. When none is produced, nothing is stored.
     */
    fun onRatePastOrdersDismissed() {
        val data = repository.data
        val ratePastOrdersInputs = data.tripsResponse.orders.asRatePastOrdersMapperInputs()

        val timestamp = ratePastOrdersInputs.ratePastOrdersDismissTimestamp() ?: return
        repository.storeProductRatingPromptDismissedTime(timestamp)
    }

    // @implement UpcomingOrdersListener
    override fun onUpcomingOrderClick(orderId: String, isAvailableAddonsClicked: Boolean) {
        val view = viewHolder.view ?: return
        val data = repository.data

        val order = data.tripsResponse.getOrder(orderId) ?: return
        analytics.onTicketWidgetInteracted(isAvailableAddonsClicked, AnalyticsScreen.DISCOVER)

        // An in-preparation order shows a dialog instead of navigating. The flag stays in State,
        // so the dialog is rebuilt on every render until DISMISS_IN_PREPARATION_DIALOG clears it.
        if (order.status == IN_PREPARATION) {
            setState(state.copy(showInPreparationDialog = true))
        } else {
            view.goToTripOrder(orderId, isAvailableAddonsClicked)
        }
    }

    // @implement NoNetworkErrorListener
    override fun onRetryClicked() {
        onUserTriggeredFetch()
    }

    fun onUserTriggeredFetch() {
        // A full fetch, unlike the hero-only refreshes.
        repository.fetchAll()
    }

    // @implement RequestLocationListener
    override fun onRequestLocationButtonClicked(requestLocationType: RequestLocationType) {
        val view: DiscoverView = viewHolder.view ?: return

        // The requestLocationType argument is not used; every button press asks with the HOME
        // source.
        view.requestLocationPrerequisites(LocationRequestSource.HOME)
    }

    fun onHeroCarouselRequested(heroCarousel: HeroCarouselType) {
        // Must be set before the render, because findInitialHeroCarouselIndex reads it when -1
        // forces a new default choice.
        initialHeroCarousel = heroCarousel
        // Not through setState: the render that updateView runs picks the carousel, and that pick
        // counts as the one change.
        state = state.copy(selectedHeroCarouselPosition = -1)
        viewHolder.updateView()
    }

    fun onLocationPrerequisitesRequestGranted() {
        // After a grant, carousels are fetched with the user's location, or everything is fetched
        // if the repository is OFFLINE.
        fetchHeroCarouselsOrAllIfOffline(withUserLocation = true)
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key the constructor reads from.
        outState.putParcelable(STATE_KEY, state)
    }

    fun onClear() {
        // Ends the repository's work; the presenter is not expected to fetch afterwards.
        repository.destroy()
    }

    fun getObservable(): PresenterObservable<DiscoverView> {
        return viewHolder
    }

    private fun onViewActive() {
        // Resets unique events each time the view becomes active.
        moduleActionListener.clearUniqueEvents()

        // Hero carousels that need a quick fetch are refreshed without the user's location.
        if (repository.heroCarouselsNeedQuickFetch()) {
            fetchHeroCarouselsOrAllIfOffline(withUserLocation = false)
        }

        // combineLatest serves only as a trigger, so the lambda discards both values. It emits
        // only after both sources have emitted, then once per later emission from either one.
        repositoryDisposable = Observable
            .combineLatest(
                repository.observable,
                wishListHelper.observable
            ) { _: DiscoverCompositeRepositoryData, _: List<String> -> }
            .subscribe { viewHolder.updateView() }

        val lastFetch = fetchLocation
        // Refreshes the location only when a fetch location exists and is more than FETCH_TIMEOUT
        // old. For example, a capture at 1,000 ms is stale once elapsedRealtime passes 3,601,000.
        // A failed update is treated as completion, and the view re-renders so needsRefresh sees
        // the latest location.
        if (lastFetch != null && lastFetch.timestamp < (systemTime.elapsedRealtime() - FETCH_TIMEOUT)) {
            locationDisposable = lastKnownLocationRepository
                .updateLocation()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewHolder::updateView)
        }
    }

    private fun onViewInactive() {
        // Both subscriptions are disposed and nulled so the next onViewActive starts fresh.
        repositoryDisposable?.dispose()
        repositoryDisposable = null

        locationDisposable?.dispose()
        locationDisposable = null
    }

    private fun onViewUpdate(view: DiscoverView) {
        val data = repository.data
        // A local copy lets this pass continue with the state that setState writes below.
        var state = this.state

        val carousels = data.heroCarouselsResponse.carousels
        if (carousels.isNotEmpty()) {
            val size = carousels.size
            val selectedPosition = state.selectedHeroCarouselPosition
            // -1 is the default in State and what a requested carousel sets, and a restored index can
            // point past the end when a new response has fewer carousels; all fall back to a default
            // choice.
            val noCarouselSelected = selectedPosition < 0 || selectedPosition >= size

            if (noCarouselSelected) {
                // Try selecting some more reasonable default carousel
                val initialPosition = findInitialHeroCarouselIndex(carousels)
                // The view holder drops the re-render that setState asks for from inside
                // onViewUpdate, so this pass goes on with the new state.
                setState(state.copy(selectedHeroCarouselPosition = initialPosition))
                state = this.state
            }
        }

        // The flag is set before the prompt is shown. Because it is saved in State, the prompt
        // appears at most once even across recreation.
        if (
            notificationSettingsHelper.shouldShowPrompt(NotificationPromptSourceScreen.HOME) &&
            !state.notificationPermissionPromptShown
        ) {
            setState(state.copy(notificationPermissionPromptShown = true))
            view.showNotificationPromptBottomSheet()
        }

        // Sent on every render with the unique flag set to true.
        onEvent(data.discoverResponse.amplitude_event, true)

        // Any non-FETCHED state clears the capture, so the next successful fetch records a new
        // location. With no last known location, fetchLocation stays null, which turns off both
        // needsRefresh and the timeout refresh.
        if (data.state != FETCHED) {
            fetchLocation = null
        } else if (fetchLocation == null) {
            fetchLocation = lastKnownLocationRepository.lastKnownLocation
                ?.let { TimestampedLocation(it, systemTime.elapsedRealtime()) }
        }

        val uiModules = getUiModules(data, state)
        // The first matching case wins. OFFLINE yields a notification only when cached modules
        // exist. Otherwise OFFLINE falls through to the refresh check, and the full offline screen
        // is shown instead.
        val notification = when {
            (data.state == OFFLINE) && uiModules.isNotEmpty() -> DiscoverNotification.OFFLINE
            (data.state == ERROR) -> DiscoverNotification.ERROR
            needsRefresh() -> DiscoverNotification.REFRESH_NEEDED
            else -> null
        }
        // The offline screen replaces all modules with NoNetworkError and switches to the grey
        // background.
        val showOfflineScreen =
            (data.state == OFFLINE)
            && uiModules.isEmpty()

        view.onPresentationModel(
            DiscoverPresentationModel(
                isLoading = data.state == FETCHING,
                notification = notification,
                heroTitle = data.discoverResponse.home_hero2?.title,
                heroImageUrl = data.discoverResponse.home_hero2?.image_url,
                // Suppress modules when showing offline screen
                modules = if (showOfflineScreen) listOf(NoNetworkError) else uiModules,
                greyBackground = showOfflineScreen,
                simpleDialog = if (state.showInPreparationDialog) CommonDialogs.createInPreparationDialog(
                    context,
                    DiscoverDialogAction.DISMISS_IN_PREPARATION_DIALOG
                ) else null
            )
        )
    }

    override fun onWebUrl(url: String, event: AnalyticsEvent?) {
        moduleActionListener.onWebUrl(url, event)
    }

    // @implement HeroCarouselListener
    override fun onHeroCarouselSelected(position: Int) {
        // Goes through setState so that a change to a location-based carousel triggers the
        // location check.
        setState(state.copy(selectedHeroCarouselPosition = position))
    }

    /**
     * exhaustive makes the when an expression, so adding a new DiscoverDialogAction value requires
     * a branch here.
     */
    override fun onDialogAction(action: DiscoverDialogAction) = when (action) {
        DISMISS_IN_PREPARATION_DIALOG -> {
            setState(state.copy(showInPreparationDialog = false))
        }
    }.exhaustive()

    override fun onUiModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListItemType = type?.analyticsType,
            wishListSource = Analytics.WishListSource.CARD,
            screen = AnalyticsScreen.DISCOVER
        )
    }

    /**
     * Stores the state and re-renders before checking for a change, so
     * onSelectedHeroCarouselChanged reads the new position. A move from -1 to 0 is not a change:
     * picking the first tab by default raises no prompt. A move from -1 to 1, as a NEARBY request
     * can produce, does trigger the location check.
     */
    private fun setState(newState: State) {
        val prevSelectedHeroCarouselPosition: Int = state.selectedHeroCarouselPosition
        val curSelectedHeroCarouselPosition: Int = newState.selectedHeroCarouselPosition
        state = newState
        viewHolder.updateView()

        val selectedHeroCarouselChanged = !(prevSelectedHeroCarouselPosition == curSelectedHeroCarouselPosition || (prevSelectedHeroCarouselPosition == -1 && curSelectedHeroCarouselPosition == 0))
        if (selectedHeroCarouselChanged) {
            onSelectedHeroCarouselChanged()
        }
    }

    /**
     * selectedHeroCarouselPosition uses -1 to mean that onViewUpdate has not chosen a carousel
     * yet.
     */
    @Parcelize
    data class State(
        val selectedHeroCarouselPosition: Int = -1,
        val showInPreparationDialog: Boolean = false,
        val notificationPermissionPromptShown: Boolean = false
    ) : Parcelable

    companion object {
        private const val STATE_KEY = "STATE_KEY"

        /**
         * One hour in milliseconds, compared against elapsedRealtime values.
         */
        private val FETCH_TIMEOUT = DateUtils.HOUR_IN_MILLIS

        /**
         * The distance threshold used by needsRefresh.
         */
        private const val FETCH_DISTANCE_METERS = 15_000L
    }
}
