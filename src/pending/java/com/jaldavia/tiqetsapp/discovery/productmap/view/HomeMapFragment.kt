/*
 * Shows map products as clustered markers on a Google map, with a pager of product cards kept in
 * step with the selected marker. The presenter drives it through onPresentationModel, which does
 * nothing until getMapAsync has passed the map to onMapReady. After that, the boundary, product
 * and pager updates each skip input equal to the last value applied. Camera moves that must wait
 * until the map has finished loading are queued through addOnMapLoadedCallback. Selection works
 * both ways: a marker click moves the pager, and a page change can recenter the map and swap
 * marker icons, while the idling resource flags track map creation, camera movement, loading and
 * pager state.
 */
package com.jaldavia.tiqetsapp.discovery.productmap.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.FragmentHomeMapBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeTabFragment
import com.jaldavia.tiqetsapp.discovery.productmap.HomeMapPresenter
import com.jaldavia.tiqetsapp.discovery.productmap.HomeMapView
import com.jaldavia.tiqetsapp.discovery.productmap.MapPresentationModel
import com.jaldavia.tiqetsapp.feature.FeatureManager
import com.jaldavia.tiqetsapp.map.MapBoundaries
import com.jaldavia.tiqetsapp.map.data.MapProduct
import com.jaldavia.tiqetsapp.map.data.MapProductClusterItem
import com.jaldavia.tiqetsapp.util.GoogleApiHelper
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.doOnPageSelected
import com.jaldavia.tiqetsapp.util.location.Location
import com.jaldavia.tiqetsapp.util.location.LocationPermissionHelper
import com.jaldavia.tiqetsapp.util.ui.ViewOutlineProviders
import com.jaldavia.tiqetsapp.R
import javax.inject.Inject
import kotlin.math.max

/**
 * Acts as the view for HomeMapPresenter and as the marker click listener for the map.
 */
class HomeMapFragment :
    Fragment(),
    GoogleMap.OnMarkerClickListener,
    HomeMapView,
    HomeTabFragment {

    @Inject
    internal lateinit var presenter: HomeMapPresenter

    @Inject
    internal lateinit var featureManager: FeatureManager

    @Inject
    internal lateinit var mapIdlingResource: MapIdlingResource

    @Inject
    internal lateinit var locationPermissionHelper: LocationPermissionHelper

    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    /**
     * The lazy delegate reads the colour on first access, and that needs an attached context.
     */
    override val statusBarColor: Int by lazy { requireContext().resolveColor(R.attr.statusBarColorTranslucent) }
    override var onStatusBarColorChangeListener: ((Int) -> Unit)? = null
    /**
     * Holds actions that wait for the map to finish loading; they all run once and the list is
     * then emptied.
     */
    private val onMapLoadedCallbacks: MutableList<() -> Unit> = mutableListOf()
    private var map: GoogleMap? = null
    /**
     * Holds the last boundaries and products applied, so that equal presenter updates are skipped;
     * onDestroyView clears both so that a new view applies them again.
     */
    private var lastMapBoundaries: MapBoundaries? = null
    private var lastProducts: List<MapProduct>? = null
    private var clusterManager: ClusterManager<MapProductClusterItem>? = null
    private var renderer: ProductClusterRenderer? = null
    private val viewPagerAdapter = HomeMapPagerAdapter(this::onViewPagerProductClick)
    private var _binding: FragmentHomeMapBinding? = null
    private var statusBarHeight = 0
    /**
     * Set once camera boundaries from the presenter have been animated to. It survives recreation
     * through the saved state and stops setupInitialBoundaries from resetting the camera.
     */
    private var hasZoomedIntoLocation = false
    /**
     * Set in onMapReady, so reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var markerIcon: BitmapDescriptor
        private set
    internal lateinit var selectedMarkerIcon: BitmapDescriptor
        private set
    var selectedProduct: MapProductClusterItem? = null
    /**
     * Updated on every camera idle; it stays 20 until the first idle.
     */
    internal var lastZoomLevel: Float = 20f

    /**
     * Set when a camera move starts and reset after onCameraIdle reports it, so it describes only
     * the move that just ended.
     */
    private var isUserGesture = false

    /**
     * Does nothing while map is null. Each call registers the loaded callback again, and that
     * callback runs every queued action and then empties the queue.
     */
    private fun addOnMapLoadedCallback(action: () -> Unit) {
        map?.let {
            onMapLoadedCallbacks.add(action)
            it.setOnMapLoadedCallback {
                onMapLoadedCallbacks.forEach { callback -> callback.invoke() }
                onMapLoadedCallbacks.clear()
            }
        }
    }

    /**
     * Keeps the zoom at PRODUCT_MIN_ZOOM_LEVEL or more: a zoom of 6 gives 11, a zoom of 14 stays
     * 14, and no map gives 11.
     */
    private fun getNormalizedCameraZoom() =
        max(map?.cameraPosition?.zoom ?: 0f, PRODUCT_MIN_ZOOM_LEVEL)

    private fun onCameraIdle() {
        map?.cameraPosition?.let { cameraPosition ->
            lastZoomLevel = cameraPosition.zoom
            // Reclustering on idle makes the cluster manager regroup markers for the new zoom.
            clusterManager?.onCameraIdle()
            presenter.onMapMoved(cameraPosition, isUserGesture)
            isUserGesture = false
        }
    }

    /**
     * Both icons must be created before setupClusters, because the renderer can ask for them as
     * soon as markers are drawn.
     */
    private fun onMapReady(map: GoogleMap) {
        mapIdlingResource.isCreatingMap = false
        this.map = map
        markerIcon = BitmapDescriptorFactory.fromBitmap(requireContext().getDrawable(R.drawable.ic_map_pin_normal_24)!!.toBitmap())
        selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(requireContext().getDrawable(R.drawable.ic_map_pin_selected_32)!!.toBitmap())
        setupClusters(map)
        setupInitialBoundaries(map)
        setupMapPaddingUpdater(map)
        _binding?.myLocationButton?.isVisible = true
        map.uiSettings.isCompassEnabled = false
        map.isBuildingsEnabled = true
        map.setOnMarkerClickListener(this)
        // REASON_GESTURE marks moves started by the user, as opposed to animations started by the
        // code or the API.
        map.setOnCameraMoveStartedListener { reason ->
            isUserGesture = reason == REASON_GESTURE
            mapIdlingResource.isCameraMoving = true
        }
        map.setOnCameraIdleListener {
            mapIdlingResource.isCameraMoving = false
            onCameraIdle()
        }
        // The presenter is told only after every listener is in place, so that its first model
        // finds the map ready.
        presenter.onMapReady()
    }

    private fun onProductSelected(
        productClusterItem: MapProductClusterItem,
        pageSelected: Boolean = false
    ) {
        // Does nothing once the view is destroyed.
        val binding = _binding ?: return
        val previousSelectedProduct = this.selectedProduct
        this.selectedProduct = productClusterItem
        logDebug("#onProductSelected pageSelected: $pageSelected")

        // By default the map is recentered only when the selection changed and either the user
        // swiped the pager or no pager is shown to reveal the product.
        var shouldCenterInMap = selectedProduct != previousSelectedProduct && (pageSelected || !binding.homeMapViewPager.isVisible)
        // When the selection comes from the map, the pager is moved to the matching card; setting
        // currentItem can call back here through the doOnPageSelected handler with pageSelected
        // true.
        if (!pageSelected) {
            for ((index, mapProduct) in viewPagerAdapter.products.withIndex()) {
                if (mapProduct.id == productClusterItem.mapProduct.id) {
                    if (binding.homeMapViewPager.currentItem != index) {
                        binding.homeMapViewPager.currentItem = index
                    } else {
                        // The pager is already on this card, so no page change will follow; the
                        // map is centered here instead.
                        shouldCenterInMap = true
                    }
                    break
                }
            }
        }

        // Centering keeps the zoom at 11 or more, so a product chosen from a zoomed-out map is
        // shown close up.
        if (shouldCenterInMap) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    productClusterItem.position,
                    getNormalizedCameraZoom()
                )
            )
        }

        // The previous marker is reset first, and the new one is then given the selected icon and
        // a higher zIndex so it draws above nearby pins. getMarker returns nothing for items that
        // have no marker of their own.
        previousSelectedProduct?.let { clusterItem ->
            renderer?.getMarker(clusterItem)?.let { marker ->
                marker.setIcon(markerIcon)
                marker.zIndex = 0f
            }
        }
        renderer?.getMarker(productClusterItem)?.let { marker ->
            marker.setIcon(selectedMarkerIcon)
            marker.zIndex = SELECTED_MARKER_Z_INDEX
        }
    }

    /**
     * Falls back to the tapped position when the view is gone, which counts the tap as a tap on
     * the current card.
     */
    private fun onViewPagerProductClick(mapProduct: MapProduct, position: Int, sharedElement: View) {
        val pageSelected = _binding?.homeMapViewPager?.currentItem ?: position
        // A tap on the card already in front goes to the presenter; a tap on a card beside it
        // selects that product instead.
        if (position == pageSelected) {
            presenter.onViewPagerProductClick(mapProduct, sharedElement)
        } else {
            onProductSelected(MapProductClusterItem(mapProduct), pageSelected = false)
        }
    }

    private fun setupClusters(map: GoogleMap) {
        // The renderer is stored both on the fragment, which uses it for marker lookup and icon
        // swaps, and on the cluster manager, which draws with it.
        clusterManager = ClusterManager<MapProductClusterItem>(activity, map).apply {
            val clusterRenderer = ProductClusterRenderer(this@HomeMapFragment, requireContext(), map, this)
            this@HomeMapFragment.renderer = clusterRenderer
            renderer = clusterRenderer
            // Animation is turned off, so markers appear at once.
            setAnimation(false)
        }
    }

    private fun setupInitialBoundaries(map: GoogleMap) {
        // After a process restore with a zoom already done, the camera is not reset to the wide
        // view.
        if (hasZoomedIntoLocation) {
            return
        }

        val builder = LatLngBounds.builder()
        builder.include(LatLng(INITIAL_BOUNDARIES.latitude_min, INITIAL_BOUNDARIES.longitude_min))
        builder.include(LatLng(INITIAL_BOUNDARIES.latitude_max, INITIAL_BOUNDARIES.longitude_max))
        // The camera target is held inside INITIAL_BOUNDARIES only until the map has loaded; the
        // queued callback then removes the limit so the user can pan freely.
        map.setLatLngBoundsForCameraTarget(builder.build())
        addOnMapLoadedCallback {
            map.setLatLngBoundsForCameraTarget(null)
        }
        // Starts at the midpoint of INITIAL_BOUNDARIES at zoom 1.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    (INITIAL_BOUNDARIES.latitude_min + INITIAL_BOUNDARIES.latitude_max) / 2f,
                    (INITIAL_BOUNDARIES.longitude_min + INITIAL_BOUNDARIES.longitude_max) / 2f
                ),
                INITIAL_MAP_ZOOM_LEVEL
            )
        )
    }

    private fun setupMapPaddingUpdater(map: GoogleMap) {
        _binding?.homeMapViewPager?.let { viewPager ->
            val observer = viewPager.viewTreeObserver
            // Runs on every layout pass, so the padding follows the pager as it is shown, hidden
            // or resized. For example, a pager 300 px high with margins of 0 and 16 gives a bottom
            // padding of 316.
            observer.addOnGlobalLayoutListener {
                val viewPagerMargin = if (viewPager.isVisible) {
                    val lp = viewPager.layoutParams as ViewGroup.MarginLayoutParams
                    viewPager.height + lp.topMargin + lp.bottomMargin
                } else {
                    0
                }
                // Top padding equal to the status bar height keeps map controls and centering
                // clear of the translucent status bar.
                map.setPadding(10, statusBarHeight, 0, viewPagerMargin)
            }
        }
    }

    private fun updateBoundaries(mapBoundaries: MapBoundaries) {
        val map = map ?: return
        // Equal boundaries are skipped, so a repeated model does not animate the camera again.
        if (lastMapBoundaries == mapBoundaries) return
        lastMapBoundaries = mapBoundaries

        // The animation waits for the map to load, because newLatLngBounds needs the map's size.
        addOnMapLoadedCallback {
            // Setting this flag stops a recreated view from going back to the initial wide view.
            hasZoomedIntoLocation = true
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.builder()
                        .include(LatLng(mapBoundaries.latitude_min, mapBoundaries.longitude_min))
                        .include(LatLng(mapBoundaries.latitude_max, mapBoundaries.longitude_max))
                        .build(),
                    0
                )
            )
        }
    }

    private fun updateMapProducts(products: List<MapProduct>) {
        val clusterManager = clusterManager ?: return
        if (products == lastProducts) return

        lastProducts = products

        // Rebuilds every cluster item from the new list, then clusters them.
        clusterManager.clearItems()
        clusterManager.addItems(products.map { MapProductClusterItem(it) })
        clusterManager.cluster()
        // The old markers are gone, so the selection is cleared; this also skips the reselect in
        // updateViewPagerProducts during the same model.
        selectedProduct = null
    }

    private fun updateMyLocation(isLocationPermissionGranted: Boolean) {
        val map = map ?: return
        // Runs only when permission is granted and the layer is still off, so repeated models do
        // not enable it again.
        if (isLocationPermissionGranted && !map.isMyLocationEnabled) {
            try {
                // Enable user location layer
                map.isMyLocationEnabled = true
            } catch (e: SecurityException) {
                // A SecurityException is logged and reported rather than crashing the screen. The
                // loading flag below is still set.
                logError("Failed to enable MyLocation", e)
                crashlyticsLogger.logException(e)
            }
            // Marks the map as loading until the next loaded callback, which it does while the
            // location layer comes on.
            mapIdlingResource.isMapLoading = true
            addOnMapLoadedCallback {
                mapIdlingResource.isMapLoading = false
            }
        }
    }

    private fun updateViewPagerProducts(products: List<MapProduct>) {
        if (viewPagerAdapter.products == products) return

        viewPagerAdapter.products = products
        // The pager is shown only when there are cards, and the idling resource waits while it is
        // hidden.
        _binding?.homeMapViewPager?.isVisible = products.isNotEmpty()
        mapIdlingResource.isWaitingForViewPager =
            _binding?.homeMapViewPager?.isVisible == false

        // A selection that is still in the new list is applied again, so the pager page and marker
        // icon stay in step.
        selectedProduct?.let {
            if (products.contains(it.mapProduct)) {
                onProductSelected(it, pageSelected = false)
            }
        }
    }

    override fun centerOnLocation(location: Location) {
        val map = map ?: return
        // Waits for the map to load, then zooms to 11, the same value as PRODUCT_MIN_ZOOM_LEVEL.
        addOnMapLoadedCallback {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    11f
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets the result first; the superclass sees it only when the presenter
        // returns false.
        if (!presenter.onActivityResult(requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any
        // lifecycle code uses them.
        MainApplication.activityComponent(activity as AppCompatActivity)
            .homeMapComponentFactory()
            .create(this, this)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeMapBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // The cache fields are cleared along with the map, so the next view and map apply
        // boundaries and products again instead of skipping them as equal.
        map?.clear()
        map = null
        lastMapBoundaries = null
        lastProducts = null
        super.onDestroyView()
        // The binding is dropped after super.onDestroyView; until then, code checks _binding for
        // null rather than assuming it.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A tab shown again asks the presenter to refresh; hiding it only updates the idling flag.
        if (!hidden) presenter.onViewAppear()
        mapIdlingResource.isVisible = !hidden
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker that belongs to a single product selects that product.
        renderer?.getClusterItem(marker)?.let {
            presenter.onProductMarkerClick()
            onProductSelected(it, pageSelected = false)
            return true
        }

        // Any other marker, such as a cluster, zooms the camera in on it.
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, getNormalizedCameraZoom()))

        // Returning true replaces the map's default marker click behaviour.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the zoom flag is saved; products and boundaries come back from the presenter.
        outState.putBoolean(STATE_HAS_ZOOMED_INTO_LOCATION, hasZoomedIntoLocation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let { binding ->
            view.setOnApplyWindowInsetsListener { _, insets ->
                statusBarHeight = insets.systemWindowInsetTop
                _binding?.myLocationButton?.let { fabMyLocation ->
                    val layoutParams = fabMyLocation.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = statusBarHeight +
                        resources.getDimensionPixelSize(R.dimen.margin_large)
                    fabMyLocation.layoutParams = layoutParams
                }
                insets
            }
            binding.myLocationButton.run {
                outlineProvider = ViewOutlineProviders.OVAL
                setOnClickListener {
                    presenter.onMyLocationButtonClick()
                }
            }

            binding.homeMapViewPager.run {
                adapter = viewPagerAdapter
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                val margin = 0
                layoutParams.bottomMargin = margin
                setLayoutParams(layoutParams)

                // A page change selects the card's product with pageSelected true; getOrNull
                // ignores positions outside the list.
                doOnPageSelected {
                    viewPagerAdapter.products.getOrNull(it)?.let { mapProduct ->
                        onProductSelected(MapProductClusterItem(mapProduct), pageSelected = true)
                    }
                }
                // The pager height is set to one small product card plus a small margin.
                binding.homeMapViewPager.layoutParams = binding.homeMapViewPager.layoutParams.apply {
                    height = resources.getDimensionPixelSize(R.dimen.product_card_size_small) +
                        resources.getDimensionPixelSize(R.dimen.margin_small)
                }
            }

            // The idling resource is reset for each new view before any flag is set.
            mapIdlingResource.reset()
            // Without Google Play services no map is requested, so map stays null and
            // onPresentationModel ignores every model.
            if (!GoogleApiHelper.isApiAvailable(requireActivity())) {
                return
            }

            mapIdlingResource.isCreatingMap = true
            val mapFragment = childFragmentManager.findFragmentById(R.id.homeMapContainer) as SupportMapFragment
            mapFragment.getMapAsync { map ->
                onMapReady(map)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The flag defaults to false when there is no saved state.
        hasZoomedIntoLocation = savedInstanceState?.getBoolean(STATE_HAS_ZOOMED_INTO_LOCATION)
            ?: false
        // Only a restored, visible fragment calls onViewAppear here; a first start relies on
        // onMapReady and on onHiddenChanged.
        if (savedInstanceState != null && !isHidden) {
            presenter.onViewAppear()
        }
    }

    override fun onPresentationModel(presentationModel: MapPresentationModel) {
        // Models that arrive before onMapReady are dropped.
        map ?: return
        // Boundaries are applied only when the model has some.
        presentationModel.mapBoundaries?.let(this::updateBoundaries)
        updateMapProducts(presentationModel.products)
        updateMyLocation(presentationModel.isLocationPermissionGranted)
        // Pager products are applied last, after the cluster markers for the same model exist.
        updateViewPagerProducts(presentationModel.viewPagerProducts)
    }

    companion object {
        private const val SELECTED_MARKER_Z_INDEX = 4f
        private const val INITIAL_MAP_ZOOM_LEVEL: Float = 1f
        /**
         * The lowest zoom used when centering on a product or a cluster.
         */
        private const val PRODUCT_MIN_ZOOM_LEVEL: Float = 11f
        private val INITIAL_BOUNDARIES = MapBoundaries(
            74.805613,
            -54.301596,
            -106.719155,
            30.925783
        )

        private const val STATE_HAS_ZOOMED_INTO_LOCATION = "STATE_HAS_ZOOMED_INTO_LOCATION"

        /**
         * Creates the fragment with no arguments; its dependencies are injected in onAttach.
         */
        fun newInstance() = HomeMapFragment()
    }
}
