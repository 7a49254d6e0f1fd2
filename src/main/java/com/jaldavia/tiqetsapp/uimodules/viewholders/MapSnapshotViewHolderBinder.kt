/*
 * Shows a MapSnapshot module as a static Google map with one marker per location. inflate builds a
 * GoogleMapHelper for each new binding and parks it in the map view's tag. onBindView reads that
 * helper back from the tag and pushes the module's markers and bounds into it. inflate must
 * therefore have run on a binding before it is bound. Marker taps go to the listener only when the
 * tapped location has a gmaps_url.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.map.DrawableResMapMarkerIconProvider
import com.jaldavia.tiqetsapp.base.view.map.GoogleMapHelper
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.location.Region
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ModuleMapSnapshotBinding
import com.jaldavia.tiqetsapp.uimodules.MapLocation
import com.jaldavia.tiqetsapp.uimodules.MapSnapshot

class MapSnapshotViewHolderBinder(
    private val lifecycle: Lifecycle,
    private val listener: UiModuleActionListener,
    private val crashlyticsLogger: CrashlyticsLogger,
) : BaseModuleViewHolderBinder<MapSnapshot, ModuleMapSnapshotBinding>(MapSnapshot::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMapSnapshotBinding {
        val binding = ModuleMapSnapshotBinding.inflate(layoutInflater, parent, false)
        val mapHelper = GoogleMapHelper<MapLocation, Int>(
            binding.mapView,
            lifecycle,
            isStatic = true,
            onMapMarkerClicked = {
                it.gmaps_url?.let { url -> listener.onWebUrl(url, it.amplitude_event) }
            },
            markerIconProvider = DrawableResMapMarkerIconProvider(parent.context),
            crashlyticsLogger = crashlyticsLogger,
        )
        // The helper lives on the view, so recycled bindings reuse it; the cast in onBindView
        // depends on this tag being set here.
        binding.mapView.tag = mapHelper
        return binding
    }

    override fun onBindView(binding: ModuleMapSnapshotBinding, module: MapSnapshot, position: Int) {
        val mapHelper = binding.mapView.tag as GoogleMapHelper<MapLocation, Int>
        // A null map_bounds passes null boundaries; otherwise the max latitude/longitude corner
        // comes first and the min corner second.
        mapHelper.update(
            markers = module.locations.map {
                // An ordinal of "1" or "2" gets its numbered pin; any other value, such as "3",
                // falls back to the selected-pin drawable.
                MapMarker(
                    it,
                    Location(it.latitude, it.longitude),
                    when (it.ordinal) {
                        "1" -> R.drawable.ic_map_pin_ordinal_1
                        "2" -> R.drawable.ic_map_pin_ordinal_2
                        else -> R.drawable.ic_map_pin_selected_32
                    }
                )
            },
            boundaries = module.map_bounds?.let { bound ->
                Region(
                    Location(bound.latitude_max, bound.longitude_max),
                    Location(bound.latitude_min, bound.longitude_min),
                )
            },
        )
    }
}
