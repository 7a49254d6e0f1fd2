package com.jaldavia.tiqetsapp.gallery.data

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItemType
import com.jaldavia.tiqetsapp.lightbox.LightBoxGalleryCta
import com.jaldavia.tiqetsapp.lightbox.LightboxImage
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.lightbox.LightboxVideo

/**
 * Converts a list of [GalleryItem] into a list of LightboxItem.
 * @param galleryCta CTA which should be added to the gallery, if any
 * @return A list of [LightboxItem]
 */
fun List<GalleryItem>.asLightboxItems(
    galleryCta: LightBoxGalleryCta?,
): List<LightboxItem> {
    // The optional CTA always goes first, ahead of every media item.
    val ctaLightboxItem = galleryCta
    // Items whose type is null are dropped, so the result can be shorter than the input.
    val imagesAndVideos = mapNotNull { item ->
        when (item.type) {
            GalleryItemType.VIDEO -> LightboxVideo(
                videoUrl = item.url,
                reviewId = item.review_id,
            )

            // The placeholder is left null because a gallery item carries only a single URL.
            GalleryItemType.IMAGE -> LightboxImage(
                fullscreenImageUrl = item.url,
                placeholderImageUrl = null,
                reviewId = item.review_id,
            )

            null -> null
        }
    }
    // With a null CTA, only the mapped media remain; with no media, the list holds only the CTA or
    // is empty.
    return listOfNotNull(ctaLightboxItem) + imagesAndVideos
}

/**
 * Returns a [Analytics.MediaType] that corresponds to [GalleryItem]. If it can't be determined
 * it returns null.
 */
val GalleryItem.analyticsMediaType: Analytics.MediaType?
    get() = when (type) {
        GalleryItemType.VIDEO -> Analytics.MediaType.VIDEO
        GalleryItemType.IMAGE -> Analytics.MediaType.PHOTO
        null -> null
    }
