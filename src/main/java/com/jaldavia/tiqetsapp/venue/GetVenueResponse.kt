/*
 * Venue screen payload from the venue endpoint; nullable fields may be missing or null, while the
 * others are required by its JSON adapter.
 */
package com.jaldavia.tiqetsapp.venue

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.uimodules.ImageSlider2

@JsonClass(generateAdapter = true)
data class GetVenueResponse(
    val title: String,
    val app_url_path: String?,
    val share_url: String?,
    val hero_header: ImageSlider2,
    val modules: List<RemoteUiModule>,
    val contains_exhibitions: Boolean,
    val wishlist_id: String?
)
