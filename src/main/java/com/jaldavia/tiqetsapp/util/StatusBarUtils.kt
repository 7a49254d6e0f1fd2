package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resolveColor

// Various utilities for managing status bar color.
object StatusBarUtils {

    /**
     * Simple utility to smoothly change status bar color to match it's background
     * depending on current scroll position.
     * Should be used with a scroll container that has a background visible behind status bar.
     * The color will gradually fade into status bar color simply depending on current scroll position.
     *
     * Use like this:
     * setSimpleFadingStatusBar(root) { statusBarColor: Int->
     *     window.statusBarColor = statusBarColor
     * }
     */
    fun setSimpleFadingStatusBar(scrollView: NestedScrollView, onStatusBarColorChange: (Int) -> Unit) {
        val fader = SimpleFader(scrollView.context, onStatusBarColorChange)
        scrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            fader.update(scrollY)
        }
    }

    /**
     * Fades the translucent status bar color over the first 40dp of scroll and reports each color
     * through the callback.
     */
    class SimpleFader(
        context: Context,
        private val onStatusBarColorChange: (Int) -> Unit
    ) {
        private val offset = context.dpToPx(40f)
        private val visibleStatusBarColor = context.resolveColor(R.attr.colorTranslucentStatusBar)

        init {
            // Reports the unscrolled color at once, so the status bar is set before any scroll
            // event arrives.
            update(0)
        }

        fun update(scrollY: Int) {
            // Scroll is divided by the 40dp offset in pixels and clamped; e.g. with 120px offset,
            // scrollY 60 gives 0.5 and 300 gives 1.
            val offsetFactor = (scrollY / offset).coerceIn(0f, 1f)
            onStatusBarColorChange(ColorFadeUtils.fade(visibleStatusBarColor, offsetFactor))
        }
    }
}
