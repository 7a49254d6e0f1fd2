/*
 * Memoizes marker icons per marker key. On a miss it asks the provider for a bitmap and wraps it
 * as a map descriptor.
 */
package com.jaldavia.tiqetsapp.base.view.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MapMarkerIconCache<in M>(private val iconProvider: MapMarkerIconProvider<M>) {
    private val cache = mutableMapOf<M, BitmapDescriptor>()

    /**
     * Null results are never cached, so a failing marker is retried on every call.
     */
    fun getIcon(marker: M): BitmapDescriptor? = cache[marker] ?: createAndCache(marker)

    private fun createAndCache(marker: M): BitmapDescriptor? = iconProvider.createMarkerBitmap(marker)
            ?.let { BitmapDescriptorFactory.fromBitmap(it) }
            ?.also { cache[marker] = it }
}
