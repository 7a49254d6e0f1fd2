/*
 * Serializable description of one picked media file: its file id and whether it is an image or a
 * video.
 */
package com.jaldavia.tiqetsapp.common.productrating

import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadItem(
    val fileId: String,
    val type: Type,
) {
    enum class Type {
        IMAGE,
        VIDEO,
    }
}
