/*
 * Holds a latitude and longitude pair read from JSON and converts it into the app's Location.
 */
package com.jaldavia.tiqetsapp.util.location

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.location.Location

@JsonClass(generateAdapter = true)
data class ApiLocation(
    val latitude: Double,
    val longitude: Double,
)

fun ApiLocation.toLocation() = Location(latitude, longitude)
