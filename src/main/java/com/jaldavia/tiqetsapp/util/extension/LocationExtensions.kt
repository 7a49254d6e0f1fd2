/*
 * Computes the distance between two locations along the surface, using the haversine formula on a
 * sphere with the mean Earth radius.
 */
package com.jaldavia.tiqetsapp.util.extension

import com.jaldavia.tiqetsapp.common.location.Location
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Calculates the great-circle distance between this Location and another in meters */
fun Location.distanceTo(destination: Location): Double {
    val startLatitude: Double = toRadians(latitude)
    val endLatitude: Double = toRadians(destination.latitude)
    val deltaLatitude: Double = toRadians(destination.latitude - latitude)
    val deltaLongitude: Double = toRadians(destination.longitude - longitude)
    // a is the haversine term sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2); 2·asin(√a) turns it
    // into the central angle in radians.
    val a = sin(deltaLatitude / 2).pow(2) +
        sin(deltaLongitude / 2).pow(2) * cos(startLatitude) * cos(endLatitude)
    return 2.0 * asin(sqrt(a)) * EARTH_RADIUS_METERS
}

private fun toRadians(degrees: Double) = degrees / 180 * Math.PI

/**
 * Mean Earth radius, 6371 km, in meters.
 */
private const val EARTH_RADIUS_METERS = 6371e3
