/*
 * Moshi-parsed gallery payload: an app URL path plus its list of gallery items.
 */
package com.jaldavia.tiqetsapp.gallery.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

@JsonClass(generateAdapter = true)
data class GalleryResponse(
    val app_url_path: String,
    val items: List<GalleryItem>
)
