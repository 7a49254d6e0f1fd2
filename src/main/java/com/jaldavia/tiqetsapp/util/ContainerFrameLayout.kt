/*
 * Keeps the last window insets this layout was given and resends them to every child before each
 * measure pass, so children receive insets through this container.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A "proxy" [FrameLayout] that allows its child views to receive [WindowInsets].
 */
class ContainerFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var windowInsets: WindowInsets? = null

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        windowInsets = insets
        return super.onApplyWindowInsets(insets)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Nothing is sent until insets have arrived at least once; after that the cached value
        // goes to each child on every measure.
        windowInsets?.let { windowInsets ->
            (0 until childCount).forEach { index ->
                getChildAt(index).dispatchApplyWindowInsets(windowInsets)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
