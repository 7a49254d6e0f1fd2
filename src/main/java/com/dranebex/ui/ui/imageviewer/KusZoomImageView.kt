/*
 * Lets a pinch zoom the image between 1x and 4x around the pinch focus. The shown matrix is always
 * a fitted, centred base matrix followed by the accumulated zoom matrix. It is rebuilt on each
 * pinch step, layout pass and drawable change, so the fit follows size changes while the zoom is
 * kept. The view consumes every touch, so the scale detector sees whole gestures.
 */
package com.dranebex.ui.ui.imageviewer

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that zooms between 1x and 4x with a pinch, around the pinch's focus.
 */
internal class KusZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Cumulative zoom over the fitted base, always kept within 1 to 4.
     */
    private var scale = 1f
    /**
     * Accumulated pinch scaling and focus offsets, applied after the base matrix.
     */
    private val zoom = Matrix()

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at scale 3 a scaleFactor of 2 asks for 6, is clamped to 4, and gives
            // factor 4/3, so the matrix only gets the step still allowed.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = newScale / scale
            scale = newScale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // At 1x the accumulated focus offsets are dropped, so the image returns exactly to the
            // centred fit.
            if (scale == 1f) zoom.reset()
            // Rebuilt from a fresh base each time, so the zoom always applies on top of the
            // current fit.
            imageMatrix = Matrix(baseMatrix()).apply { postConcat(zoom) }
            return true
        }
    })

    init {
        // MATRIX is needed for imageMatrix to take effect at all.
        scaleType = ScaleType.MATRIX
    }

    /**
     * Fit-centre: the smaller ratio keeps the whole image visible. A 1000x500 view with a
     * 2000x2000 image gives fit 0.25, a 500x500 image and a shift of (250, 0). With no drawable
     * the result is the identity matrix.
     */
    private fun baseMatrix(): Matrix {
        val d = drawable ?: return Matrix()
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        return Matrix().apply {
            setScale(fit, fit)
            postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Width and height may have changed, so the fit is recomputed under the existing zoom.
        imageMatrix = Matrix(baseMatrix()).apply { postConcat(zoom) }
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        // Called from the super constructor too, before the fields below exist.
        @Suppress("SENSELESS_COMPARISON")
        if (zoom != null) imageMatrix = Matrix(baseMatrix()).apply { postConcat(zoom) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always returns true, so after ACTION_DOWN the view keeps getting the rest of the
        // gesture.
        detector.onTouchEvent(event)
        return true
    }
}
