/*
 * Declares the review media item and a serializer that encodes any MediaItem through
 * AndroidMediaItem's serializer.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.util.KSerializerWrapper

/**
 * A media file picked for a review.
 */
interface MediaItem {
    val type: MediaType
}

/**
 * Stores a [MediaItem] as the [AndroidMediaItem] it is.
 */
object MediaItemSerializer : KSerializerWrapper<MediaItem, AndroidMediaItem>(AndroidMediaItem.serializer())
