/*
 * Shows a map of marker locations inside a list module and turns marker taps and map taps into
 * actions sent to the listener. inflate builds one GoogleMapHelper per inflated view and stores it
 * in the map view's tag. onBindView reads that helper back and hands it markers, camera bounds and
 * an optional map click listener, so inflate must have run on a binding before it is bound. Both
 * kinds of tap end in onAction, which forwards the root view, the action and the analytics event
 * to listener.onAction.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.GoogleMap
import com.jaldavia.tiqetsapp.base.view.map.DrawableResMapMarkerIconProvider
import com.jaldavia.tiqetsapp.base.view.map.GoogleMapHelper
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.location.Region
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ModuleMapSnapshot2Binding
import com.jaldavia.tiqetsapp.uimodules.MapSnapshot2
import com.jaldavia.tiqetsapp.util.location.toLocation

/**
 * Displays a map with locations/markers.
 *
 * Pressing a marker executes the associated action.
 */
class MapSnapshot2ViewHolderBinder(
    private val lifecycle: Lifecycle,
    private val listener: UiModuleActionListener,
    private val crashlyticsLogger: CrashlyticsLogger
) : BaseModuleViewHolderBinder<MapSnapshot2, ModuleMapSnapshot2Binding>(MapSnapshot2::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMapSnapshot2Binding {
        // The helper is tied to the lifecycle and kept on the view, so a recycled binding reuses
        // its own map instead of creating one on every bind.
        return ModuleMapSnapshot2Binding.inflate(layoutInflater, parent, false).also { viewBinding ->
            val onMarkerClick: (MarkerData) -> Unit = { data: MarkerData ->
                data.action?.let { action -> onAction(viewBinding, action, data.analyticsEvent) }
            }
            // A marker whose data holds no action does nothing when tapped.
            viewBinding.mapView.tag = GoogleMapHelper<MarkerData, Int>(
                mapView = viewBinding.mapView,
                lifecycle = lifecycle,
                onMapMarkerClicked = onMarkerClick,
                crashlyticsLogger = crashlyticsLogger,
                markerIconProvider = DrawableResMapMarkerIconProvider(parent.context)
            )
        }
    }

    override fun onBindView(binding: ModuleMapSnapshot2Binding, module: MapSnapshot2, position: Int) {
        binding.titleTextView.apply {
            visibility = if (module.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = module.title
        }

        // When app_url is set, every marker uses it with the module's event. Otherwise each marker
        // falls back to its own gmaps_url as a web action with no event, or to no action at all if
        // that URL is also null.
        val defaultMarkerData: MarkerData? = module.app_url?.let { url ->
            MarkerData(url, module.amplitude_event)
        }

        // The cast is unchecked because generic types are erased at runtime. It holds only because
        // inflate stored a helper of exactly this type in the tag.
        @Suppress("UNCHECKED_CAST")
        val mapHelper = binding.mapView.tag as GoogleMapHelper<MarkerData, Int>
        // A marker with no marker_type is drawn with MarkerType.DEFAULT_DRAWABLE.
        val markers = module.items
            .map { item ->
                MapMarker(
                    data = defaultMarkerData ?: MarkerData(item.gmaps_url?.asWebAction(), null),
                    location = Location(latitude = item.latitude, longitude = item.longitude),
                    markerDrawable = item.marker_type?.drawable ?: MapSnapshot2.MarkerType.DEFAULT_DRAWABLE
                )
            }
        // The camera is limited to the box between the module's north-east and south-west corners.
        val cameraBounds = Region(module.north_east_limit.toLocation(), module.south_west_limit.toLocation())
        // A map tap listener exists only when app_url is set. Without it, null is passed and taps
        // on empty map areas do nothing.
        val onMapTap: GoogleMap.OnMapClickListener? = module.app_url?.let { action ->
            GoogleMap.OnMapClickListener {
                onAction(binding, action, module.amplitude_event)
            }
        }
        mapHelper.update(
            markers = markers,
            boundaries = cameraBounds,
            onMapClickListener = onMapTap,
        )
    }

    private fun onAction(viewBinding: ModuleMapSnapshot2Binding, action: JaldaviaUrlAction, analyticsEvent: AnalyticsEvent?) {
        listener.onAction(viewBinding.root, action, null, null, analyticsEvent)
    }

    private fun String.asWebAction(): JaldaviaUrlAction.WebUrl = JaldaviaUrlAction.WebUrl(this, false)

    /**
     * This payload is attached to each marker. action is nullable so a marker can be shown without
     * any tap behaviour.
     */
    data class MarkerData(
        val action: JaldaviaUrlAction?,
        val analyticsEvent: AnalyticsEvent?,
    )
}
