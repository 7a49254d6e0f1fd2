/*
 * Moshi-serialized holder for the home hero carousel list, defaulting to empty.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroCarousels(
    val carousels: List<HeroCarousel> = emptyList(),
)
