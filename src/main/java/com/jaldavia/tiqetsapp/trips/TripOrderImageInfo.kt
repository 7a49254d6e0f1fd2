/*
 * Holds one image URL read from JSON and exposes it as a one-element list.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripOrderImageInfo(
    val image_64x64_url: String,
) {
    fun asList(): List<String> = listOf(image_64x64_url)
}
