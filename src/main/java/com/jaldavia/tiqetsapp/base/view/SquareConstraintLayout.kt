/*
 * Measures a rounded constraint layout as a square. It takes the bounded size of each axis, uses
 * the smaller one, caps it at maxHeight, and passes the same exact spec for both width and height.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import kotlin.math.min

class SquareConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * An UNSPECIFIED axis gives -1, so onMeasure treats it as having no bound.
     */
    private fun getSize(measureSpec: Int): Int =
            when (MeasureSpec.getMode(measureSpec)) {
                MeasureSpec.AT_MOST,
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
                else -> -1
            }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize: Int = getSize(widthMeasureSpec)
        val heightSize: Int = getSize(heightMeasureSpec)
        // Example: width EXACTLY 400 and height AT_MOST 600 give 400; width UNSPECIFIED and height
        // 300 give 300; two unbounded axes give 0.
        val size: Int = when {
            widthSize > 0 && heightSize > 0 -> min(widthSize, heightSize)
            widthSize > 0 -> widthSize
            heightSize > 0 -> heightSize
            else -> 0
        }.coerceAtMost(maxHeight) // Limit to the maximum height

        // Both dimensions are forced to the same size.
        val squareSpec: Int = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(squareSpec, squareSpec)
    }
}
