/*
 * Wraps a city-info reply whose recommendations section may be absent or null.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripCityInfoResponse(
    val recommendations_section: RecommendationsSection?,
)
