/*
 * Wraps the map_boundaries value of a response, which may be null.
 */
package com.jaldavia.tiqetsapp.map.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.map.MapBoundaries

@JsonClass(generateAdapter = true)
data class MapBoundariesResponse(
    val map_boundaries: MapBoundaries?,
)
