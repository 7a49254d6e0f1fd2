/*
 * Holds a region's north-east and south-west corners read from JSON and converts both into the
 * app's Region.
 */
package com.jaldavia.tiqetsapp.util.location

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.location.Region

@JsonClass(generateAdapter = true)
data class ApiRegion(
    val north_east: ApiLocation,
    val south_west: ApiLocation,
)

fun ApiRegion.toRegion() = Region(
    north_east.toLocation(),
    south_west.toLocation(),
)
