package com.jaldavia.tiqetsapp.common.productrating

import kotlinx.serialization.Serializable

/**
 * A media file on the device, named by its content uri.
 */
@Serializable
data class AndroidMediaItem(
    val uri: String,
    override val type: MediaType,
) : MediaItem
