/*
 * Holds the rounded-corner state for the round layouts: it reads per-corner radii from XML
 * attributes, keeps the host's last size, and turns both into a clip path. A host must forward
 * onSizeChanged and call dispatchDraw before its children draw. There is no path, and drawing
 * stays unclipped, until a nonzero size arrives or while every radius is zero.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.jaldavia.tiqetsapp.R

class RoundViewHelper(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val invalidateView: () -> Unit
) {

    /**
     * Null means no clipping; rebuilt whenever size or radii change.
     */
    private var clipPath: Path? = null
    /**
     * Eight values, in the x/y pair order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private var radii: FloatArray? = null
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundViewHelper, defStyleAttr, 0
        )
        try {
            // Each corner attribute falls back to cornerRadius, which itself defaults to 0.
            val cornerRadius =
                typedArray.getDimension(R.styleable.RoundViewHelper_cornerRadius, 0f)
            val bottomLeftRadius =
                typedArray.getDimension(R.styleable.RoundViewHelper_bottomLeftRadius, cornerRadius)
            val bottomRightRadius =
                typedArray.getDimension(
                    R.styleable.RoundViewHelper_bottomRightRadius,
                    cornerRadius
                )
            setRadii(
                typedArray.getDimension(R.styleable.RoundViewHelper_topLeftRadius, cornerRadius),
                typedArray.getDimension(R.styleable.RoundViewHelper_topRightRadius, cornerRadius),
                bottomLeftRadius,
                bottomRightRadius
            )
        } finally {
            // In finally, so the typed array is recycled even if reading fails.
            typedArray.recycle()
        }
    }

    private fun updateClipPath() {
        val radii = radii
        clipPath = if (viewWidth == 0 || viewHeight == 0 || radii == null) null else
            Path().apply {
                addRoundRect(
                    0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), radii,
                    Path.Direction.CW
                )
            }
    }

    fun dispatchDraw(canvas: Canvas) {
        clipPath?.also { canvas.clipPath(it) }
    }

    fun onSizeChanged(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        updateClipPath()
    }

    /**
     * Sets the radius of each corner
     */
    fun setRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        radii = when {
            // Example: setRadii(8f, 8f, 0f, 0f) gives [8, 8, 8, 8, 0, 0, 0, 0], which rounds only
            // the top corners.
            topLeft == 0f && topRight == 0f && bottomLeft == 0f && bottomRight == 0f -> null
            else -> floatArrayOf(
                topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft
            )
        }
        updateClipPath()
        invalidateView()
    }
}
