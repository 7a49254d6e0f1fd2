/*
 * Builds the map screen's state from repository map data and the active filters: visible markers,
 * camera focus and offering cards for the tapped marker. PresenterViewHolder drives the lifecycle.
 * onViewActive subscribes to data, filter and wish-list changes, and each change triggers
 * onViewUpdate. onViewInactive drops those subscriptions. Marker taps, user map moves and location
 * updates change the shared state (selected location, camera focus, whether the focus is the
 * user's location) and then request a redraw. The location-update subscription is separate from
 * the view lifecycle and ends only when the focus changes, the visible locations change, or
 * onClear runs. Card actions and wish-list taps are forwarded to the injected listener and helper.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.content.Context
import android.view.View
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.sortableitems.data.MapLocation
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsChildScope
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import com.jaldavia.tiqetsapp.util.location.toLocation
import com.jaldavia.tiqetsapp.util.location.toRegion
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@SortableItemsChildScope
class SortableItemsMapPresenter(
    private val context: Context,
    private val repository: SortableItemsRepository,
    private val wishListHelper: PresenterWishListHelper,
    private val offeringCardSmallMapperFactory: OfferingCardSmallMapperFactory,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    private val analytics: Analytics,
    private val moduleActionListener: PresenterModuleActionListener,
) : UiModuleActionListener, UiModuleWishListButtonListener {
    /**
     * Every redraw in this class goes through this holder's updateView, which ends in
     * onViewUpdate.
     */
    private val viewHolder = PresenterViewHolder<SortableItemsMapView>(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
        onViewInactive = ::onViewInactive
    )

    /**
     * Holds the three subscriptions made in onViewActive and is replaced on each activation.
     */
    private var dataDisposable: Disposable? = null

    /**
     * Pending location request; while it is not disposed, updateMyLocation starts no second one.
     */
    private var locationDisposable: Disposable? = null

    /**
     * Tapped marker; onViewUpdate clears it once filtering hides that location.
     */
    private var selectedMapLocation: MapLocation? = null

    /**
     * Coordinates the camera should show; it is emptied after the user pans so later redraws do
     * not move the camera back.
     */
    private var cameraFocus: List<Location> = emptyList()

    /**
     * True only while cameraFocus holds the user's own location, so onCameraFocusFailed reacts to
     * that case alone.
     */
    private var cameraFocusIsUserLocation: Boolean = false

    /**
     * Visible locations from the previous redraw, compared to detect a new set and reset the
     * camera.
     */
    private var lastMapLocations: List<MapLocation> = emptyList()
    /**
     * These flags send each map-interaction analytics event at most once per activation.
     */
    private var mapLocationClickedTracked = false
    private var mapMovedByUserTracked = false

    internal fun onViewActive() {
        // Cleared so a fresh activation can report each interaction again.
        mapMovedByUserTracked = false
        mapLocationClickedTracked = false
        moduleActionListener.clearUniqueEvents()
        // A change in data, filters or wish list redraws the whole model.
        dataDisposable = CompositeDisposable(
            repository.dataObservable.subscribe { viewHolder.updateView() },
            repository.filtersObservable.subscribe { viewHolder.updateView() },
            wishListHelper.observable.subscribe { viewHolder.updateView() },
        )
    }

    internal fun onViewInactive() {
        dataDisposable?.dispose()
    }

    internal fun onViewUpdate(view: SortableItemsMapView) {
        val mapData = repository.data.response.map
        val filters = repository.filters
        val itemsOnMap = (mapData?.items ?: emptyList()).filter {
            it.matches(filters.selectedOptions, filters.selectedToggleIds)
        }
        // A location is kept if any filtered item lists it; for example, a location with item_ids
        // [3, 7] stays visible when only item 7 passes the filters.
        val locations = (mapData?.locations ?: emptyList()).filter { location ->
            itemsOnMap.isNotEmpty() && itemsOnMap.any { item ->
                item.id in location.item_ids
            }
        }
        // Dropping a selection whose marker is now hidden keeps cards from showing for a pin that
        // is not on the map.
        if (selectedMapLocation != null && selectedMapLocation !in locations) {
            selectedMapLocation = null
        }
        // Only items at the selected location become cards, so with no selection the list is empty
        // and the cards are hidden.
        val modules = itemsOnMap.filter { item ->
            selectedMapLocation?.item_ids?.contains(item.id) == true
        }.map { it.module }
        val items = modules.mapToPresentable(
            offeringCardSmallMapperFactory.getForHorizontalList(modules)
        )

        // The camera resets only when the visible set changes, so redraws caused by wish-list
        // updates do not undo a tap or a pan.
        if (lastMapLocations != locations) {
            lastMapLocations = locations
            cameraFocus = locations.map { it.coordinate.toLocation() }
            cameraFocusIsUserLocation = false
            // Cancels a pending location fix so it cannot override the new fit-all focus.
            locationDisposable?.dispose()
        }
        val presentationModel =
            SortableItemsMapPresentationModel(
                showMyLocation = lastKnownLocationRepository.canUpdateLocation,
                mapBoundaries = mapData?.bounds?.toRegion(),
                mapMarkers = locations.map { location ->
                    MapMarker(
                        data = location,
                        location = location.coordinate.toLocation(),
                        markerDrawable = if (location == selectedMapLocation) {
                            // The selected marker uses the larger pin.
                            R.drawable.ic_map_pin_selected_32
                        } else {
                            R.drawable.ic_map_pin_normal_24
                        }
                    )
                },
                cameraFocus = cameraFocus,
                showOfferingCards = items.isNotEmpty(),
                offeringCards = items,
            )
        view.onPresentationModel(presentationModel)
    }

    private fun updateMyLocation() {
        if (locationDisposable?.isDisposed == false) {
            return // Already busy
        }
        // On success the camera moves to the last known location, if there is one. A null location
        // leaves the state unchanged. On failure an error is shown.
        locationDisposable = lastKnownLocationRepository.updateLocation().subscribe(
            {
                lastKnownLocationRepository.lastKnownLocation?.let {
                    cameraFocus = listOf(it)
                    cameraFocusIsUserLocation = true
                    viewHolder.updateView()
                }
            },
            {
                viewHolder.view?.showError(
                    context.getString(R.string.sortable_items_cant_update_location)
                )
            },
        )
    }

    /**
     * Redraws first so that showMyLocation reflects the new state, then fetches the location if
     * that is now possible.
     */
    fun onLocationPrerequisitesFulfilled() {
        viewHolder.updateView()
        if (lastKnownLocationRepository.canUpdateLocation) {
            updateMyLocation()
        }
    }

    fun onMyLocationButtonClick() {
        // With no attached view nothing happens, not even the prerequisite request.
        val view = viewHolder.view ?: return
        if (!lastKnownLocationRepository.canUpdateLocation) {
            view.requestLocationPrerequisites()
        } else {
            updateMyLocation()
        }
    }

    /**
     * Tapping selects the marker, focuses the camera on that single coordinate, and cancels any
     * location fix that would move the camera away.
     */
    fun onMapLocationClicked(location: MapLocation) {
        if (!mapLocationClickedTracked) {
            mapLocationClickedTracked = true
            analytics.onBoundedMapInteraction(Analytics.BoundedMapInteraction.MARKER_TAPPED)
        }
        selectedMapLocation = location
        cameraFocus = listOf(location.coordinate.toLocation())
        cameraFocusIsUserLocation = false
        locationDisposable?.dispose()
        viewHolder.updateView()
    }

    fun onMapMovedByUser() {
        if (!mapMovedByUserTracked) {
            mapMovedByUserTracked = true
            analytics.onBoundedMapInteraction(Analytics.BoundedMapInteraction.MAP_MOVED)
        }

        // An empty focus tells later redraws to leave the camera where the user put it.
        cameraFocus = emptyList()
        cameraFocusIsUserLocation = false
        locationDisposable?.dispose()
        viewHolder.updateView()
    }

    fun onCameraFocusFailed() {
        // Only a failed focus on the user's location is reported; other focus failures are
        // ignored.
        if (cameraFocusIsUserLocation) {
            cameraFocus = emptyList()
            cameraFocusIsUserLocation = false
            viewHolder.updateView()
            viewHolder.view?.showError(context.getString(R.string.location_not_within_bounds_error))
        }
    }

    /**
     * The location request outlives view deactivation, so it is disposed here.
     */
    fun onClear() {
        locationDisposable?.dispose()
    }

    fun getObservable(): PresenterObservable<SortableItemsMapView> = viewHolder

    /**
     * UI module callbacks are passed unchanged to the shared module action listener.
     */
    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        sharedElement: View?,
        imageUrl: String?,
        analyticsEvent: AnalyticsEvent?
    ) {
        moduleActionListener.onAction(
            view,
            action,
            sharedElement,
            imageUrl,
            analyticsEvent
        )
    }

    override fun onUiModuleWishListButtonClicked(
        wishListId: String,
        type: WishListType?
    ) {
        // The wish-list source and screen are fixed as card and sortable items for every tap.
        wishListHelper.onWishListButtonClicked(
            wishListId,
            type?.analyticsType,
            Analytics.WishListSource.CARD,
            AnalyticsScreen.SORTABLE_ITEMS
        )
    }

    override fun onEvent(
        event: AnalyticsEvent?,
        buttonSource: Boolean
    ) {
        moduleActionListener.onEvent(event, buttonSource)
    }

    override fun onWebUrl(
        url: String,
        analyticsEvent: AnalyticsEvent?
    ) {
        moduleActionListener.onWebUrl(url, analyticsEvent)
    }

    override fun wrapCollectionListener(
        getCollectionAnalyticsEvent: () -> AnalyticsEvent?
    ): UiModuleActionListener {
        return moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)
    }
}
