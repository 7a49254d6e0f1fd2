/*
 * Pairs one coordinate with a list of item id strings; both are required when read from JSON.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.util.location.ApiLocation

@JsonClass(generateAdapter = true)
data class MapLocation(
    val coordinate: ApiLocation,
    val item_ids: List<String>,
)
