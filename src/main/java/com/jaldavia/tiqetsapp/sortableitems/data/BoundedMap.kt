/*
 * Holds one map payload: its bounding region, a list of locations and a list of items, each
 * required when read from JSON.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.util.location.ApiRegion

@JsonClass(generateAdapter = true)
data class BoundedMap(
    val bounds: ApiRegion,
    val locations: List<MapLocation>,
    val items: List<MapItem>,
)
