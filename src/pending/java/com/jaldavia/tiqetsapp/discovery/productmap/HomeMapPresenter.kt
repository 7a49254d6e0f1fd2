/*
 * Drives the map screen. On lifecycle create it subscribes to the repository's product and
 * boundary streams, and each emission is written into presentationModel, whose setter pushes it to
 * the view. Camera moves recompute a pager subset of products near the camera centre once zoomed
 * in far enough. "My location" centring runs as a single in-flight subscription that user
 * interaction or destroy cancels. The host must forward activity results here so a location
 * request can resume after the prerequisites screen.
 */
package com.jaldavia.tiqetsapp.discovery.productmap

import android.app.Activity
import android.location.Location
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.map.data.MapProduct
import com.jaldavia.tiqetsapp.map.repositories.MapRepository
import com.jaldavia.tiqetsapp.util.location.LocationHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class HomeMapPresenter(
        private val view: HomeMapView,
        internal val mapRepo: MapRepository,
        private val locationHelper: LocationHelper,
        private val analytics: Analytics,
        private val navigation: HomeMapNavigation
) {
    /**
     * The pending "center on my location" request. It is kept apart from compositeDisposable
     * because it is replaced on each new request.
     */
    private var locationDisposable: Disposable? = null
    /**
     * The last camera seen by onMapMoved. While it is null, updateProducts produces an empty pager
     * list.
     */
    private var lastCameraPosition: CameraPosition? = null

    /**
     * The initializer bypasses the setter, so the first value reaches the view only through
     * onMapReady. Every later assignment is pushed, even an unchanged copy.
     */
    internal var presentationModel: MapPresentationModel =
        MapPresentationModel(isLocationPermissionGranted = locationHelper.hasLocationPermissions)
        set(value) {
            field = value
            view.onPresentationModel(value)
        }

    internal val compositeDisposable = CompositeDisposable()

    /**
     * The observer is registered in the constructor, so view.lifecycle must already be usable when
     * the presenter is built.
     */
    init {
        val lifecycle = view.lifecycle
        lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        compositeDisposable.addAll(
                            mapRepo.products.subscribe { products -> updateProducts(products) },
                            mapRepo.mapBoundaries.subscribe { mapBoundaries ->
                                presentationModel = presentationModel.copy(mapBoundaries = mapBoundaries)
                            }
                        )
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        // clear disposes all stream subscriptions but leaves the container
                        // reusable if onCreate runs again.
                        compositeDisposable.clear()
                        locationDisposable?.dispose()
                    }
                }
        )
    }

    private fun centerMapOnLocation() {
        val disposable = locationDisposable
        // Returns early while a centring request is still running, so repeated taps never start
        // parallel requests.
        if (disposable != null && !disposable.isDisposed) return

        locationDisposable = locationHelper.updateLocation()
                .subscribe(
                        {
                            // If no location is known even after the update, the map is left where
                            // it is.
                            locationHelper.lastKnownLocation?.let { location -> view.centerOnLocation(location) }
                        },
                        { error -> navigation.showError(error) }
                )
    }

    private fun distanceFromInMeters(firstLatLng: LatLng, secondLatLng: LatLng): Float {
        // The Location objects exist only to call distanceTo, which returns the distance in
        // meters.
        val firstLocation = Location("").apply {
            latitude = firstLatLng.latitude
            longitude = firstLatLng.longitude
        }
        val secondLocation = Location("").apply {
            latitude = secondLatLng.latitude
            longitude = secondLatLng.longitude
        }
        return firstLocation.distanceTo(secondLocation)
    }

    internal fun updateProducts(products: List<MapProduct>) {
        // Example: at zoom 12 with a target, the pager shows the first 200 products within 20 km
        // of the target, in list order. At exactly zoom 10, or before any camera move, the list is
        // empty.
        val zoom = lastCameraPosition?.zoom ?: 0f
        val target = lastCameraPosition?.target
        val viewPagerProducts = if (zoom > PRODUCTS_PAGER_SHOWN_ZOOM_LEVEL && target != null) {
            products.filter { product ->
                distanceFromInMeters(product.latLng, target) < PRODUCTS_PAGER_RADIUS_METERS
            }.take(200)
        } else emptyList()

        // The full product list is always kept so later camera moves can refilter it.
        presentationModel = presentationModel.copy(products = products, viewPagerProducts = viewPagerProducts)
    }

    /**
     * @return true if it consumed the event
     */
    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        return when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                // The request code is consumed even on cancel or while location is still
                // unavailable. In that case nothing changes.
                if (resultCode == Activity.RESULT_OK && locationHelper.canUpdateLocation) {
                    presentationModel = presentationModel.copy(
                        isLocationPermissionGranted = locationHelper.hasLocationPermissions
                    )
                    centerMapOnLocation()
                }
                true
            }
            else -> false
        }
    }

    fun onMapMoved(cameraPosition: CameraPosition, userGesture: Boolean) {
        // Identical positions are ignored, so repeated callbacks don't log analytics or refilter.
        if (lastCameraPosition == cameraPosition) {
            return
        }
        lastCameraPosition = cameraPosition
        logDebug("onMapMoved: $cameraPosition")
        // Programmatic moves, such as centring on the user's location, don't cancel the pending
        // centring request.
        if (userGesture) {
            analytics.onMapInteraction(Analytics.MapInteraction.MAP_MOVED)
            locationDisposable?.dispose() // Cancel "My location" centering
        }
        // Refilters the stored products against the new camera.
        updateProducts(presentationModel.products)
    }

    fun onMapReady() {
        // Pushes the current model, including the initial value the setter never sent.
        view.onPresentationModel(presentationModel)
    }

    fun onMyLocationButtonClick() {
        // If prerequisites are missing, the request screen is opened. onActivityResult then
        // centres the map once location can be updated.
        if (!locationHelper.canUpdateLocation) {
            navigation.requestLocationPrerequisites(LOCATION_REQUEST_CODE)
        } else {
            centerMapOnLocation()
        }
    }

    fun onProductMarkerClick() {
        analytics.onMapInteraction(Analytics.MapInteraction.MARKER_TAPPED)
        locationDisposable?.dispose() // Cancel "My location" centering
    }

    fun onViewAppear() {
        // Refetches on every appearance. Results arrive through the products subscription, not
        // here.
        mapRepo.fetchAll()
        // Update the ui if the permission status has changed
        if (presentationModel.isLocationPermissionGranted != locationHelper.hasLocationPermissions) {
            presentationModel = presentationModel.copy(
                isLocationPermissionGranted = locationHelper.hasLocationPermissions
            )
        }
    }

    fun onViewPagerProductClick(item: MapProduct, sharedElement: View?) {
        analytics.onMapInteraction(Analytics.MapInteraction.PRODUCT_TAPPED)
        locationDisposable?.dispose() // Cancel "My location" centering
        navigation.goToMapProduct(item, sharedElement)
    }

    companion object {
        private const val LOCATION_REQUEST_CODE = 1
        /**
         * The pager radius is 20 km, and the zoom threshold is exclusive.
         */
        private const val PRODUCTS_PAGER_RADIUS_METERS = 20000
        private const val PRODUCTS_PAGER_SHOWN_ZOOM_LEVEL = 10f
    }
}
