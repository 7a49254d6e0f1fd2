package com.jaldavia.tiqetsapp.util.network

/**
 * Tells the loader how large the decoded bitmap may be.
 */
sealed interface ImageSizeLimit {
    // Scale images to match screen size.
    data object ScreenSize : ImageSizeLimit

    // Use fixed width & height.
    data class Fixed(
        val width: Int,
        val height: Int,
        val scaleInside: Boolean,
    ) : ImageSizeLimit

    // Used for zoomable images and do not scale images too much.
    data object Zoomable : ImageSizeLimit
}
