/*
 * Shows a map snapshot module as a list item: the holder follows the given lifecycle to drive its
 * map view, requests the map object through a callback on first bind, then draws one marker per
 * location and applies the snapshot bounds. bindMapSnapshot stores the snapshot before any map
 * work, so fillMap always reads the latest bound snapshot, even when the map arrives later. Marker
 * clicks come back through onMarkerClick, which reads the stored location and forwards its URL to
 * the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.os.RemoteException
import android.view.View
import androidx.lifecycle.k_2
import androidx.recyclerview.widget.RecyclerView
import c7.c_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleMapSnapshotBinding
import com.jaldavia.tiqetsapp.uimodules.MapLocation
import com.jaldavia.tiqetsapp.uimodules.MapSnapshot
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.getCompatDrawable

internal class MapSnapshotViewHolder(
    val binding: ModuleMapSnapshotBinding,
    lifecycle: androidx.lifecycle.f_2,
    private val listener: UIModuleActionListener,
) : RecyclerView.b0_2(binding.root), c_2.d_2 {

    private lateinit var mapSnapshot: MapSnapshot
    /**
     * Cached after the first callback so later binds reuse it; isRequestingMap keeps a second
     * request from starting while one is pending.
     */
    private var googleMap: c_2? = null
    private var isRequestingMap = false

    init {
        // Registered in init so the map view receives lifecycle events from construction on.
        lifecycle.a(MapLifecycleObserver())
    }

    private fun configureMap(googleMap: c_2) {
        // Each remote call rethrows RemoteException as the unchecked RuntimeRemoteException, so
        // failures reach the caller.
        try {
            (googleMap.d().a as d7.f_2).e0(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            (googleMap.d().a as d7.f_2).R0(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            googleMap.a.a1(MAX_ZOOM_LEVEL)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        googleMap.i(0, 0, 0, 0)
        // Passes this holder, whose onMarkerClick override handles the c_2.d_2 callbacks.
        googleMap.h(this)
    }

    private fun fillMap(googleMap: c_2) {
        googleMap.b() // remove all previous markers
        // With no bounds the method returns right after clearing, so no markers are drawn.
        val mapBounds = mapSnapshot.map_bounds ?: return
        // ordinal is compared as a string: "1" and "2" get numbered pins, and anything else, such
        // as "3", gets the default pin. The !! throws if the drawable cannot be loaded.
        mapSnapshot.locations.forEach { location ->
            val iconRes = when (location.ordinal) {
                "1" -> R.drawable.ic_map_pin_ordinal_1
                "2" -> R.drawable.ic_map_pin_ordinal_2
                else -> R.drawable.ic_map_pin_selected_32
            }
            val markerOptions = e7.e_2().apply {
                f0 = LatLng(location.latitude, location.longitude)
                i0 = e7.b_2.a(f.e_2.m(context.getCompatDrawable(iconRes)!!, 0, 0, null, 7))
            }
            val marker = googleMap.a(markerOptions)
            // The location is stored as the marker tag so it can be read back on click
            try {
                marker.a.a0(j6.d_2(location))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Adding the max and min corners yields bounds that span every value in between.
        val bounds = LatLngBounds.a_2().apply {
            b(LatLng(mapBounds.latitude_max, mapBounds.longitude_max))
            b(LatLng(mapBounds.latitude_min, mapBounds.longitude_min))
        }.a()
        // Bounds are applied only to a laid-out view; otherwise a one-shot layout listener,
        // removed on its first call, applies them after the next layout.
        if (itemView.isLaidOut && !itemView.isLayoutRequested) {
            googleMap.e(
                c7.b_2.a(
                    bounds,
                    context.resources.getDimensionPixelOffset(R.dimen.map_zoom_padding)
                )
            )
        } else {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    googleMap.e(
                        c7.b_2.a(
                            bounds,
                            context.resources.getDimensionPixelOffset(R.dimen.map_zoom_padding)
                        )
                    )
                }
            })
        }
    }

    fun bindMapSnapshot(mapSnapshot: MapSnapshot) {
        this.mapSnapshot = mapSnapshot
        googleMap?.let { googleMap ->
            fillMap(googleMap)
        } ?: run {
            // A repeat bind while the request is pending only updates mapSnapshot; the callback
            // then fills the map with that latest snapshot.
            if (isRequestingMap) return
            isRequestingMap = true
            binding.mapView.a { map ->
                isRequestingMap = false
                googleMap = map
                configureMap(map)
                fillMap(map)
            }
        }
    }

    /**
     * Redirects app to google maps if marker is clicked.
     * @param marker clicked marker.
     * @return true if the listener has consumed the event (i.e. the default behavior should not occur).
     */
    override fun onMarkerClick(marker: e7.d_2?): Boolean {
        val tag: Any? = if (marker == null) {
            null
        } else {
            try {
                j6.d_2.w(marker.a.g0())
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Non-location tags and locations without gmaps_url do nothing, yet the method returns
        // true either way, so the default behavior is suppressed.
        val mapLocation = tag as? MapLocation ?: return true
        mapLocation.gmaps_url?.let { url ->
            listener.onWebUrl(url, mapLocation.amplitude_event)
        }
        return true
    }

    inner class MapLifecycleObserver : androidx.lifecycle.d_2 {

        override fun onCreate(owner: k_2) {
            binding.mapView.b(null)
        }

        override fun onResume(owner: k_2) {
            val delegate = binding.mapView.f0
            delegate.d(null, j6.k_2(delegate))
        }

        override fun onStart(owner: k_2) {
            val delegate = binding.mapView.f0
            delegate.d(null, j6.l_2(delegate))
        }

        /**
         * When delegate.a is null the call falls back to delegate.c with a per-event number;
         * onStop and onDestroy follow the same pattern.
         */
        override fun onPause(owner: k_2) {
            val delegate = binding.mapView.f0
            val mapLifecycle = delegate.a
            if (mapLifecycle != null) {
                mapLifecycle.onPause()
            } else {
                delegate.c(5)
            }
        }

        override fun onStop(owner: k_2) {
            val delegate = binding.mapView.f0
            val mapLifecycle = delegate.a
            if (mapLifecycle != null) {
                mapLifecycle.a()
            } else {
                delegate.c(4)
            }
        }

        override fun onDestroy(owner: k_2) {
            val delegate = binding.mapView.f0
            val mapLifecycle = delegate.a
            if (mapLifecycle != null) {
                mapLifecycle.i()
            } else {
                delegate.c(1)
            }
        }
    }

    private companion object {
        const val MAX_ZOOM_LEVEL = 16.5f
    }
}
