/*
 * Parsed carousel with required items and title plus an optional location flag.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroCarousel(
    val items: List<HeroCarouselItem>,
    val title: String,
    val is_location_based: Boolean?,
)
