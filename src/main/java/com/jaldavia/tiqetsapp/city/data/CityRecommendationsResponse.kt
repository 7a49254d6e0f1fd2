/*
 * Wraps the list of recommendations returned under the single key recommendations.
 */
package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityRecommendationsResponse(
        val recommendations: List<CityRecommendation>
)
