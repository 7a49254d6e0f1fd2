/*
 * Holds a latitude and longitude in degrees and gives the great-circle distance in meters between
 * two points, treating the Earth as a sphere.
 */
package com.jaldavia.tiqetsapp.util.location

import com.squareup.moshi.g_2
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A simple GPS location class.
 */
@g_2(generateAdapter = true)
data class Location(
    val latitude: Double,
    val longitude: Double,
) {
    fun distanceTo(destination: Location): Double {
        // Haversine formula
        val latitude1Radians = Math.toRadians(this.latitude)
        val latitude2Radians = Math.toRadians(destination.latitude)
        val latitudeDiffRadians = Math.toRadians(destination.latitude - this.latitude)
        val longitudeDiffRadians = Math.toRadians(destination.longitude - this.longitude)

        // For two points on the same meridian one degree of latitude apart, the longitude term is
        // zero and c comes out at about 0.017453 rad.
        val a = sin(latitudeDiffRadians / 2.0).pow(2.0) +
                sin(longitudeDiffRadians / 2.0).pow(2.0) * cos(latitude1Radians) * cos(latitude2Radians)
        val c = 2.0 * asin(sqrt(a))
        // Continuing that example, 6,371,000 × 0.017453 gives about 111,195 m, so every result
        // scales linearly with this radius.
        return EARTH_RADIUS_METERS * c
    }

    companion object {
        private const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}
