/*
 * Stacks two image views in a rounded frame and lets callers flip which one is drawn on top
 * without reordering children. A swapped flag remaps both the backView/frontView accessors and the
 * drawing order, and swapViews toggles it and redraws.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

open class TwoImageFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RoundFrameLayout(context, attrs, defStyleAttr) {

    private var swapped = false

    val backView: AppCompatImageView get() = getChildAt(if (swapped) 1 else 0) as AppCompatImageView

    val frontView: AppCompatImageView get() = getChildAt(if (swapped) 0 else 1) as AppCompatImageView

    init {
        isChildrenDrawingOrderEnabled = true
        addView(AppCompatImageView(context))
        addView(AppCompatImageView(context))
    }

    /**
     * Declared final so the init block's calls cannot dispatch to a subclass override before that
     * subclass is initialized.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    /**
     * Positions beyond the first two keep their index, so extra children draw after both images.
     */
    final override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int =
            when (drawingPosition) {
                0 -> if (swapped) 1 else 0
                1 -> if (swapped) 0 else 1
                else -> drawingPosition
            }

    fun swapViews() {
        swapped = !swapped
        invalidate()
    }
}
