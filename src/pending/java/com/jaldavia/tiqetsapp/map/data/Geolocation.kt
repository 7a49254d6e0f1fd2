/*
 * Holds a map point as latitude and longitude, both required doubles.
 */
package com.jaldavia.tiqetsapp.map.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geolocation(
    val lat: Double,
    val lng: Double,
)
