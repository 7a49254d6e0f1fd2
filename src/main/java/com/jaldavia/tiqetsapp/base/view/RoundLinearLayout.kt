/*
 * Gives a LinearLayout rounded corners through RoundViewHelper: the helper turns each new size
 * into a clip path, and that path is applied to the canvas before the children are drawn.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A [LinearLayout] with rounded corners
 */
open class RoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The helper calls invalidate through this lambda after the radii change, so the new shape
     * gets drawn.
     */
    private val helper = RoundViewHelper(
        context,
        attrs,
        defStyleAttr
    ) { invalidate() }

    override fun dispatchDraw(canvas: Canvas) {
        // Must come before super, or the children would draw unclipped.
        helper.dispatchDraw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Each size change rebuilds the clip path.
        helper.onSizeChanged(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Sets the radius of each corner
     */
    fun setRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        helper.setRadii(topLeft, topRight, bottomLeft, bottomRight)
    }
}
