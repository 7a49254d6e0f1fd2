/*
 * Gallery media kinds, mapped to lowercase JSON names through @SerialName.
 */
package com.jaldavia.tiqetsapp.common.gallery.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GalleryItemType {
    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,
}
