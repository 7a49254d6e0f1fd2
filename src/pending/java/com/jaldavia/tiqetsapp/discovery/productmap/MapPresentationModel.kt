/*
 * Immutable state rendered by the map view, which the presenter replaces through copy.
 * viewPagerProducts is a filtered subset of products, and mapBoundaries stays null until the
 * boundaries stream emits.
 */
package com.jaldavia.tiqetsapp.discovery.productmap

import com.jaldavia.tiqetsapp.map.MapBoundaries
import com.jaldavia.tiqetsapp.map.data.MapProduct

data class MapPresentationModel(
        val products: List<MapProduct> = emptyList(),
        val viewPagerProducts: List<MapProduct> = emptyList(),
        val mapBoundaries: MapBoundaries? = null,
        val isLocationPermissionGranted: Boolean = false
)
