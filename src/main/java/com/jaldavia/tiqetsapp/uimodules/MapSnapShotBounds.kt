/*
 * Holds a latitude range and a longitude range, each given by its maximum and minimum.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapSnapShotBounds(
    val latitude_max: Double,
    val longitude_max: Double,
    val latitude_min: Double,
    val longitude_min: Double,
)
