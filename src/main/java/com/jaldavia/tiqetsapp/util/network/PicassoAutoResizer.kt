/*
 * A Picasso transformation that shrinks a decoded bitmap to the box given by its ImageSizeLimit
 * and never enlarges it; ScreenSize becomes a square of screenBasedMaxSize and Zoomable a square
 * twice that size. Non-zoomable sources wider or taller than screenBasedMaxSize are logged to
 * Crashlytics before scaling.
 */
package com.jaldavia.tiqetsapp.util.network

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.squareup.picasso.Transformation
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class PicassoAutoResizer(
    private val sizeLimit: ImageSizeLimit,
    private val screenBasedMaxSize: Int,
    private val url: String?,
    private val crashlyticsLogger: CrashlyticsLogger,
) : Transformation {

    /**
     * The key includes the size limit, so Picasso caches results for different limits on the same
     * URL separately.
     */
    override fun key(): String {
        return "auto-resize-$sizeLimit"
    }

    override fun transform(source: Bitmap): Bitmap {
        val originalWidth = source.width
        val originalHeight = source.height
        if (sizeLimit != ImageSizeLimit.Zoomable) {
            if (originalWidth > screenBasedMaxSize || originalHeight > screenBasedMaxSize) {
                crashlyticsLogger.logException(
                    IllegalStateException("Image size ${originalWidth}×$originalHeight exceeds max size of $screenBasedMaxSize: $url")
                )
            }
        }

        val fixedImageSizeLimit = when (sizeLimit) {
            ImageSizeLimit.Zoomable -> ImageSizeLimit.Fixed(
                screenBasedMaxSize * 2,
                screenBasedMaxSize * 2,
                true
            )
            ImageSizeLimit.ScreenSize -> ImageSizeLimit.Fixed(
                screenBasedMaxSize,
                screenBasedMaxSize,
                true
            )
            is ImageSizeLimit.Fixed -> sizeLimit
        }
        val widthScale = fixedImageSizeLimit.width / originalWidth.toDouble()
        val heightScale = fixedImageSizeLimit.height / originalHeight.toDouble()
        // With scaleInside the smaller factor is taken so the whole image fits the box; otherwise
        // the larger one is taken so the image covers the box. Example: 4000×2000 into 1000×1000
        // gives 0.25 inside (1000×500) or 0.5 outside (2000×1000).
        val scale = if (fixedImageSizeLimit.scaleInside) {
            min(widthScale, heightScale)
        } else {
            max(widthScale, heightScale)
        }
        if (scale >= 1.0) {
            return source
        }
        val scaledWidth = (originalWidth * scale).roundToInt()
        val scaledHeight = (originalHeight * scale).roundToInt()
        logDebug("Scaling image from ${originalWidth}×${originalHeight} to ${scaledWidth}×${scaledHeight} based on $sizeLimit")
        val scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, source.config)
        val paint = Paint().apply {
            isFilterBitmap = true
        }
        val canvas = Canvas(scaledBitmap)
        canvas.drawBitmap(source, null, Rect(0, 0, scaledWidth, scaledHeight), paint)
        // Recycling only on this path follows Picasso's rule that a transformation returning a new
        // bitmap must recycle its input.
        source.recycle()
        return scaledBitmap
    }
}
