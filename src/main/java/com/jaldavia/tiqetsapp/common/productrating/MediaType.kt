/*
 * Kind of media picked for a review: an image, or a video with its duration.
 */
package com.jaldavia.tiqetsapp.common.productrating

import kotlinx.serialization.Serializable

@Serializable
sealed interface MediaType {
    @Serializable
    object Image : MediaType

    /**
     * The duration is in milliseconds.
     */
    @Serializable
    data class Video(val duration: Long) : MediaType
}
