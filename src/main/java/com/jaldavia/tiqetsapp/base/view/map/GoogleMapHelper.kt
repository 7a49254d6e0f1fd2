/*
 * Wraps a MapView so that a Lifecycle drives it, and switches between a static styled map and an
 * interactive one, or an Unavailable state when GoogleApiHelper reports the API missing. On start,
 * createMapIfNeeded waits for two separate events, the async GoogleMap and the view's layout, and
 * setState turns the pair into Ready, which runs initMap once. The caller passes desired values to
 * update(), which stores them and calls updateMap. updateMap does nothing until the state is Ready
 * and the view has a size, so values set earlier are applied when initMap runs. updateMap compares
 * each desired field with its rendered twin and sends only the changes to the map; every map call
 * goes through remoteCall.
 */
package com.jaldavia.tiqetsapp.base.view.map

import android.content.res.Resources
import android.os.RemoteException

import androidx.core.view.doOnLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.location.Region
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.GoogleApiHelper

import java.io.IOException

import kotlin.math.max
import kotlin.math.min

/**
 * Toggle between a static/interactive experience (with availability check)
 */
class GoogleMapHelper<T : Any, M : Any>(
    private val mapView: MapView,
    lifecycle: Lifecycle,
    private val isStatic: Boolean = false,
    private val enforceBoundaries: Boolean = true,
    private val onMapMovedByUser: (() -> Unit)? = null,
    private val onMapMarkerClicked: ((data: T) -> Unit)? = null,
    private val onMapLoadingChanged: ((loading: Boolean) -> Unit)? = null,
    private val onCameraFocusFailed: (() -> Unit)? = null,
    markerIconProvider: MapMarkerIconProvider<M>,
    private val crashlyticsLogger: CrashlyticsLogger
) {

    /**
     * Zoom levels are in Google Maps zoom units; larger numbers mean closer.
     */
    companion object {
        /** Maximum zoom level of a static map **/
        private const val STATIC_MAX_ZOOM_LEVEL = 16.5f

        /** Minimum zoom level when focusing on a single location **/
        private const val SINGLE_LOCATION_MIN_ZOOM_LEVEL = 13f
    }

    /**
     * Desired values from the last update() call, kept even while the map is not ready so initMap
     * can apply them later.
     */
    private var isMyLocationEnabled: Boolean = false
    private var markers: List<MapMarker<T, M>> = emptyList()
    private var bottomPadding: Int = 0
    private var boundaries: Region? = null
    private var cameraFocus: List<Location>? = null
    private var onMapClickListener: GoogleMap.OnMapClickListener? = null

    private val markerIconCache = MapMarkerIconCache(markerIconProvider)
    /**
     * Maps the id of each added Marker to its data, so a click can be traced back to its item;
     * rebuilt on every marker re-render.
     */
    private val markerToDataMap: MutableMap<String, T> = mutableMapOf()

    private var state: State = State.Empty

    /* Rendered properties */
    private var renderedMarkers: List<MapMarker<T, M>> = emptyList()
    /**
     * Each rendered field holds the value last sent to the map; updateMap only touches the map
     * where a rendered field differs from its desired field.
     */
    private var renderedBottomPadding: Int = 0
    private var renderedBoundaries: Region? = null
    /**
     * null means no focus has been applied yet, so the next focus jumps; emptyList is set by
     * forceCameraFocusUpdate to force a new, animated focus.
     */
    private var renderedCameraFocus: List<Location>? = null
    private var renderedOnMapClickListener: GoogleMap.OnMapClickListener? = null

    init {
        // Forwards each lifecycle event to the MapView; onStart and onDestroy go through the
        // helper so map creation and cleanup happen in step with it.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                mapView.onCreate(null)
            }

            override fun onStart(owner: LifecycleOwner) = this@GoogleMapHelper.onStart()

            override fun onResume(owner: LifecycleOwner) = mapView.onResume()

            override fun onPause(owner: LifecycleOwner) = mapView.onPause()

            override fun onStop(owner: LifecycleOwner) = mapView.onStop()

            override fun onDestroy(owner: LifecycleOwner) = this@GoogleMapHelper.onDestroy()
        })
    }

    private fun onMarkerClicked(marker: Marker): Boolean {
        // Clicks on markers that are not in markerToDataMap are consumed without a callback.
        markerToDataMap[remoteCall { marker.id }]?.let { dataPoint ->
            onMapMarkerClicked?.invoke(dataPoint)
        }
        // Returning true consumes the click, so the map's own marker click behaviour does not run.
        return true
    }

    private fun onCameraMoveReason(reason: Int) {
        // Reason 1: the camera was moved by a user gesture
        if (reason == 1) {
            onMapMovedByUser?.invoke()
        }
    }

    private fun onStart() {
        mapView.onStart()
        // createMapIfNeeded only acts from Empty, so later onStart calls keep the existing map.
        createMapIfNeeded()
    }

    /** Creating the map object itself and waiting for layout **/
    private fun createMapIfNeeded() {
        // Destroyed and Unavailable are final, because Empty is never entered again after the
        // first start.
        if (state !is State.Empty) return

        val context = mapView.context
        if (!GoogleApiHelper.isApiAvailable(context)) {
            setState(State.Unavailable)
            return
        }

        // Wait for both the map and the view layout
        setState(
            State.CreatingMap(
                isViewLaidOut = false,
                map = null
            )
        )

        // Mark the view as laid out, right away or after its next layout
        mapView.doOnLayout {
            // The layout and map callbacks can arrive in either order; whichever comes second
            // completes CreatingMap, and setState then promotes it to Ready. If the state has
            // already left CreatingMap, for example Destroyed, the callback keeps the current
            // state.
            setState(
                when (val currentState = state) {
                    is State.CreatingMap -> {
                        currentState.copy(isViewLaidOut = true)
                    }
                    else -> currentState
                }
            )
        }
        mapView.getMapAsync {
            setState(
                when (val currentState = state) {
                    is State.CreatingMap -> {
                        currentState.copy(map = it)
                    }
                    else -> currentState
                }
            )
        }
    }

    /**
     * Configures the map once, when setState reaches Ready. Static maps lose gestures, the toolbar
     * and indoor maps and get the raw style; interactive maps lose the toolbar and my-location
     * button and report user camera moves. Both then get the marker click listener and the stored
     * state.
     */
    private fun initMap() {
        val state = state
        if (state !is State.Ready) return
        val map = state.map ?: return

        if (isStatic) {
            remoteCall { map.uiSettings.setAllGesturesEnabled(false) }
            remoteCall { map.uiSettings.isMapToolbarEnabled = false }
            remoteCall { state.map.isIndoorEnabled = false }

            val styleResId = R.raw.google_map_style_static
            val inputStream = mapView.context.resources.openRawResource(styleResId)
            // The whole style resource is read into memory. Errors when closing the stream are
            // dropped, but read errors are rethrown as Resources.NotFoundException.
            val mapStyleOptions = try {
                val styleBytes = try {
                    inputStream.readBytes()
                } finally {
                    try {
                        inputStream.close()
                    } catch (ignored: IOException) {
                        // Closing errors are ignored
                    }
                }
                MapStyleOptions(String(styleBytes, Charsets.UTF_8))
            } catch (exception: IOException) {
                throw Resources.NotFoundException("Failed to read resource $styleResId: $exception")
            }
            // setMapStyle returns false when the style could not be parsed; the map keeps running
            // with its default style.
            if (!remoteCall { state.map.setMapStyle(mapStyleOptions) }) {
                logError("Google Map style parsing failed.")
            }
        } else {
            remoteCall { map.uiSettings.isMapToolbarEnabled = false }
            remoteCall { map.uiSettings.isMyLocationButtonEnabled = false }

            remoteCall { state.map.setOnCameraMoveStartedListener { reason -> onCameraMoveReason(reason) } }
        }

        remoteCall { state.map.setOnMarkerClickListener { marker -> onMarkerClicked(marker) } }

        updateMap()
    }

    private fun onDestroy() {
        // Only CreatingMap and Ready can hold a map; the map is cleared before the MapView is
        // destroyed.
        when (val currentState = state) {
            is State.CreatingMap -> currentState.map
            is State.Ready -> currentState.map
            else -> null
        }?.let {
            remoteCall { it.clear() }
        }
        setState(State.Destroyed)
        mapView.onDestroy()
    }

    /**
     * Every state change goes through here. CreatingMap with a laid-out view and a map becomes
     * Ready, and initMap runs. Example: Empty to CreatingMap reports loading true; CreatingMap to
     * Ready or Destroyed reports loading false. Since initMap runs before the loading callback,
     * that callback fires after the map has its first state.
     */
    private fun setState(state: State) {
        val wasWaiting: Boolean = this.state is State.CreatingMap
        if (state is State.CreatingMap && state.isViewLaidOut && state.map != null) {
            this.state = State.Ready(state.map)
            initMap()
        } else {
            this.state = state
        }
        val isWaiting: Boolean = this.state is State.CreatingMap
        if (wasWaiting != isWaiting) {
            onMapLoadingChanged?.invoke(isWaiting)
        }
    }

    /**
     * Each argument defaults to the stored value, so a caller can change one property and leave
     * the others as they are.
     */
    fun update(
        isMyLocationEnabled: Boolean = this.isMyLocationEnabled,
        markers: List<MapMarker<T, M>> = this.markers,
        bottomPadding: Int = this.bottomPadding,
        boundaries: Region? = this.boundaries,
        cameraFocus: List<Location>? = this.cameraFocus,
        onMapClickListener: GoogleMap.OnMapClickListener? = this.onMapClickListener
    ) {
        this.isMyLocationEnabled = isMyLocationEnabled
        this.markers = markers
        this.bottomPadding = bottomPadding
        this.boundaries = boundaries
        this.cameraFocus = cameraFocus
        this.onMapClickListener = onMapClickListener
        updateMap()
    }

    /**
     * The order of steps matters: changes to padding and boundaries call forceCameraFocusUpdate
     * before the camera focus check, so the focus is applied again in the same pass.
     */
    private fun updateMap() {
        // First check minimum requirements for local state
        if (mapView.width <= 0 || mapView.height <= 0) return
        val state = state
        if (state !is State.Ready) return
        val map = state.map ?: return
        val googleMap = map

        if (renderedOnMapClickListener != onMapClickListener) {
            renderedOnMapClickListener = onMapClickListener
            remoteCall {
                googleMap.setOnMapClickListener(onMapClickListener)
            }
        }

        // Compares with the map's live value rather than a rendered field. Setting my-location can
        // throw SecurityException when location permission is missing; it is logged and the map
        // stays as it was.
        if (remoteCall { googleMap.isMyLocationEnabled } != isMyLocationEnabled) {
            try {
                remoteCall { googleMap.isMyLocationEnabled = isMyLocationEnabled }
            } catch (securityException: SecurityException) {
                logError("Failed to enable/disable MyLocation", securityException)
            }
        }

        // Changed markers are fully redrawn: googleMap.clear() removes every marker on the map.
        // Markers whose icon cache returns null are skipped and get no id entry.
        if (renderedMarkers != markers) {
            renderedMarkers = markers
            remoteCall { googleMap.clear() }
            markerToDataMap.clear()

            markers.forEach { marker ->
                markerIconCache.getIcon(marker.markerDrawable)?.let { icon ->
                    val markerOptions = MarkerOptions()
                        .position(LatLng(marker.location.latitude, marker.location.longitude))
                        .icon(icon)
                        .zIndex(marker.zIndex)
                    val addedMarker: Marker? = remoteCall { googleMap.addMarker(markerOptions) }
                    addedMarker?.also { mapMarker ->
                        markerToDataMap.put(remoteCall { mapMarker.id }, marker.data)
                    }
                }
            }
        }

        // New padding changes where a focus or bounds lands, so the camera focus is forced to run
        // again.
        if (renderedBottomPadding != bottomPadding) {
            renderedBottomPadding = bottomPadding
            remoteCall { googleMap.setPadding(0, 0, 0, bottomPadding) }
            forceCameraFocusUpdate()
        }
        if (renderedBoundaries != boundaries) {
            renderedBoundaries = boundaries
            // LatLngBounds throws IllegalArgumentException when south is above north. That case is
            // logged and bounds become null, so the camera target restriction is removed.
            val bounds = boundaries?.let {
                try {
                    LatLngBounds(LatLng(it.south, it.west), LatLng(it.north, it.east))
                } catch (illegalArgumentException: IllegalArgumentException) {
                    crashlyticsLogger.logException(illegalArgumentException)
                    null
                }
            }
            // Zoom limits are reset on every boundary change; static maps then get their max zoom
            // again.
            remoteCall { googleMap.resetMinMaxZoomPreference() }
            if (isStatic) {
                remoteCall { googleMap.setMaxZoomPreference(STATIC_MAX_ZOOM_LEVEL) }
            }

            if (enforceBoundaries) {
                remoteCall { googleMap.setLatLngBoundsForCameraTarget(bounds) }
            }
            bounds?.let {
                val cameraUpdate = try {
                    CameraUpdateFactory.newLatLngBounds(bounds, getZoomPadding())
                } catch (exception: IllegalStateException) {
                    crashlyticsLogger.logException(exception)
                    null
                }
                // With enforceBoundaries, the zoom that exactly fits the bounds becomes the
                // minimum zoom, so the user cannot zoom out past the region.
                if (cameraUpdate != null) {
                    map.moveCamera(cameraUpdate)
                    if (enforceBoundaries) {
                        val currentZoomLevel = remoteCall { googleMap.cameraPosition }.zoom
                        remoteCall { googleMap.setMinZoomPreference(currentZoomLevel) }
                    }
                }
            }
            forceCameraFocusUpdate()
        }

        if (renderedCameraFocus != cameraFocus) {
            // The first focus jumps; later focus changes, including ones forced by
            // forceCameraFocusUpdate, animate.
            val shouldAnimate = renderedCameraFocus != null
            renderedCameraFocus = cameraFocus
            getCameraUpdate(map)
                ?.also { cameraUpdate ->
                    if (shouldAnimate) {
                        remoteCall { googleMap.animateCamera(cameraUpdate) }
                    } else {
                        map.moveCamera(cameraUpdate)
                    }
                }
        }
    }

    /**
     * An empty or null focus list gives no camera update; one location centres on it; more than
     * one fits them all.
     */
    private fun getCameraUpdate(map: GoogleMap): CameraUpdate? {
        val focus = cameraFocus ?: return null
        return when {
            focus.size == 1 -> {
                getSingleLocationCameraUpdate(map, focus[0])
            }
            focus.size > 1 -> {
                getMultiLocationCameraUpdate(focus)
            }
            else -> {
                null
            }
        }
    }

    /**
     * A location outside the boundaries is still reachable if the camera, held inside the
     * boundaries, can show it at the edge of the screen; then only the centre moves. Otherwise
     * onCameraFocusFailed is called and null is returned. Inside or without boundaries, the zoom
     * is kept but raised to at least 13: a zoom of 10 becomes 13, and 15 stays 15.
     */
    private fun getSingleLocationCameraUpdate(
        map: GoogleMap,
        location: Location
    ): CameraUpdate? {
        val latLng = LatLng(location.latitude, location.longitude)

        val boundaries = boundaries
        return if (boundaries != null && !boundaries.contains(location)) {
            val currentBoundaries = getMaxVisibleBoundaries(boundaries, map)
            if (currentBoundaries.contains(location)) {
                // The location is outside the boundaries, but visible with the camera inside them
                remoteCall { CameraUpdateFactory.newLatLng(latLng) }
            } else {
                onCameraFocusFailed?.invoke()
                null
            }
        } else {
            // No boundaries or location is within the boundaries
            val currentZoom = remoteCall { map.cameraPosition }.zoom
            remoteCall {
                CameraUpdateFactory.newLatLngZoom(latLng, currentZoom.coerceAtLeast(SINGLE_LOCATION_MIN_ZOOM_LEVEL))
            }
        }
    }

    /**
     * Builds the smallest bounds around all locations and grows the longitude span along the
     * shorter way around the globe. Example: with west = east = 170 and a new longitude of -170,
     * the distance to west is (170+170+360)%360 = 340 and to east is (-170-170+360)%360 = 20, so
     * east becomes -170 and the span crosses the antimeridian.
     */
    private fun getMultiLocationCameraUpdate(locations: List<Location>): CameraUpdate? {
        var south = Double.POSITIVE_INFINITY
        var north = Double.NEGATIVE_INFINITY
        var west = Double.NaN
        var east = Double.NaN

        locations.forEach { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            south = min(south, latLng.latitude)
            north = max(north, latLng.latitude)

            val longitude = latLng.longitude
            if (west.isNaN()) {
                west = longitude
                east = longitude
            } else {
                // The East-West span may cross the antimeridian
                val containsLongitude = if (west <= east) {
                    west <= longitude && longitude <= east
                } else {
                    west <= longitude || longitude <= east
                }
                if (!containsLongitude) {
                    // Extend the western or eastern border, whichever is closer to the coordinate
                    val distanceToWestBound = (west - longitude + 360) % 360
                    val distanceToEastBound = (longitude - east + 360) % 360
                    if (distanceToWestBound < distanceToEastBound) {
                        west = longitude
                    } else {
                        east = longitude
                    }
                }
            }
        }
        // Throws IllegalStateException for an empty list; getCameraUpdate only calls this with two
        // or more locations.
        Preconditions.checkState(!west.isNaN(), "no included points")
        val bounds = LatLngBounds(LatLng(south, west), LatLng(north, east))
        return CameraUpdateFactory.newLatLngBounds(bounds, getZoomPadding())
    }

    /**
     * A camera target kept inside the boundaries can still show half a screen beyond them, so each
     * side is pushed out by half the visible span. Example: a visible latitude span of 2 degrees
     * moves north from 50 to 51. A visible region across the antimeridian gives a negative
     * longitude span: southwest 170 and northeast -170 give -340 + 360 = 20, so 10 per side.
     */
    private fun getMaxVisibleBoundaries(
        boundaries: Region,
        map: GoogleMap
    ): Region {
        val projection = remoteCall { map.projection }
        val visibleRegion = remoteCall { projection.visibleRegion }
        val latBounds = visibleRegion.latLngBounds
        val latitudinalDegreesSpan = (latBounds.northeast.latitude - latBounds.southwest.latitude) / 2
        val longitudinalDegreesSpan = (latBounds.northeast.longitude - latBounds.southwest.longitude)
            .let { if (it < 0) it + 360 else it } / 2
        val north = boundaries.north + latitudinalDegreesSpan
        val east = boundaries.east + longitudinalDegreesSpan
        val south = boundaries.south - latitudinalDegreesSpan
        val west = boundaries.west - longitudinalDegreesSpan
        return Region(Location(north, east), Location(south, west))
    }

    /** Forces a full update of the camera position **/
    private fun forceCameraFocusUpdate() {
        // A null focus is left as null, so a focus that has never been applied still jumps instead
        // of animating.
        if (renderedCameraFocus != null) {
            renderedCameraFocus = emptyList()
        }
    }

    private fun getZoomPadding(): Int {
        // Padding in pixels around fitted bounds, read from a dimension resource.
        return mapView.resources.getDimensionPixelOffset(R.dimen.map_zoom_padding)
    }

    /**
     * Not part of the lifecycle observer, so the owner must forward low memory events itself.
     */
    fun onLowMemory() {
        mapView.onLowMemory()
    }

    /**
     * Moves from Empty to CreatingMap to Ready, or to Unavailable; Destroyed can follow any of
     * them. Only CreatingMap and Ready hold a map.
     */
    sealed class State {

        /** The map has been destroyed **/
        object Destroyed : State()

        /** Used before initial setup **/
        object Empty : State()

        /** Waiting for map initialization and view to be laid out before applying state **/
        data class CreatingMap(val isViewLaidOut: Boolean, val map: GoogleMap?) : State()

        /** Play Services are not available for this device **/
        object Unavailable : State()

        /** The map is created and the view is laid out **/
        data class Ready(val map: GoogleMap) : State()
    }

}

/** Runs a call to the map service, rethrowing a [RemoteException] as [RuntimeRemoteException]. */
private inline fun <R> remoteCall(call: () -> R): R =
    try {
        call()
    } catch (exception: RemoteException) {
        throw RuntimeRemoteException(exception)
    }
