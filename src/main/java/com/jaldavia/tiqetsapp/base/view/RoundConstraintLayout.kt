/*
 * Rounds the corners of a ConstraintLayout and its children by forwarding drawing, size changes
 * and radii to a RoundViewHelper.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Custom ConstraintLayout that rounds corners of itself and its children.
 */
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * invalidate is passed so the helper can request a redraw.
     */
    private val helper = RoundViewHelper(context, attributeSet, defStyleAttr, ::invalidate)

    override fun dispatchDraw(canvas: Canvas) {
        // The helper runs before the children are drawn.
        helper.dispatchDraw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The new size reaches the helper before the superclass handles it.
        helper.onSizeChanged(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Sets round corners for this layout.
     */
    fun setRadii(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        helper.setRadii(leftTop, rightTop, leftBottom, rightBottom)
    }

}
