/*
 * Holds the venue endpoint's payload, with snake_case property names that match the JSON keys
 * directly.
 */
package com.jaldavia.tiqetsapp.venue.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.ImageSlider2
import com.jaldavia.tiqetsapp.uimodules.UIModule

/**
 * With generateAdapter = true, Moshi reads and writes this type through
 * GetVenueResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class GetVenueResponse(
    val title: String,
    val app_url_path: String?,
    val share_url: String?,
    val indexing_url: String?,
    val hero_header: ImageSlider2,
    val modules: List<UIModule>,
    val contains_exhibitions: Boolean,
    val wishlist_id: String?,
)
