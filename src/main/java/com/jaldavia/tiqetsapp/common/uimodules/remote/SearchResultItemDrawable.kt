/*
 * Describes the visual shown for a search result item. kotlinx.serialization picks the variant by
 * its type name, "image" or "icon", and reads the payload from the key "value".
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface SearchResultItemDrawable {

    /**
     * The URL is nullable, so callers must handle a missing image.
     */
    @Serializable
    @SerialName("image")
    data class Image(
        @SerialName("value")
        val imageUrl: String?,
    ) : SearchResultItemDrawable

    @Serializable
    @SerialName("icon")
    data class Icon(
        @SerialName("value")
        val icon: SearchResultItemIcon?,
    ) : SearchResultItemDrawable
}
