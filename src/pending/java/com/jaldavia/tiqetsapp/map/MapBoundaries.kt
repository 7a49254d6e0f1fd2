/*
 * A latitude and longitude range, read and written as JSON under these snake_case keys.
 */
package com.jaldavia.tiqetsapp.map

import e.h.a.m_2 as JsonClass

@JsonClass(generateAdapter = true)
data class MapBoundaries(
    val latitude_min: Double,
    val latitude_max: Double,
    val longitude_min: Double,
    val longitude_max: Double,
)
