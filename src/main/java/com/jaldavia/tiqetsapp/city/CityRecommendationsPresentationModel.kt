/*
 * Screen state holding an optional title, recommendation entries, a page number and a parent
 * carousel update flag.
 */
package com.jaldavia.tiqetsapp.city

data class CityRecommendationsPresentationModel(
    val title: String?,
    val recommendations: List<CityRecommendationsContent>,
    val page: Int,
    val updateParentCarousel: Boolean,
)
