/*
 * Serializable gallery entry in which review_id and type may be null but both URLs are required.
 */
package com.jaldavia.tiqetsapp.common.gallery.data

import kotlinx.serialization.Serializable

@Serializable
data class GalleryItem(
    val review_id: String?,
    val thumbnail_url: String,
    val url: String,
    val type: GalleryItemType?
)
