/*
 * Binds any payload to a location, marker drawable and z-order (default 0).
 */
package com.jaldavia.tiqetsapp.common.location

data class MapMarker<out T, out M>(
    val data: T,
    val location: Location,
    val markerDrawable: M,
    val zIndex: Float = 0f,
)
