/*
 * Exposes a view's layout height as an Int property that ObjectAnimator can animate.
 */
package com.jaldavia.tiqetsapp.util.ui

import android.util.Property
import android.view.View
import androidx.core.view.isVisible

/** List of view properties that can be animated by [ObjectAnimator] */
object ViewProperties {
    val LAYOUT_HEIGHT = object : Property<View, Int>(Int::class.java, "LAYOUT_HEIGHT") {
        override fun get(view: View): Int {
            // A fixed height is read from the layout params; negative values such as MATCH_PARENT
            // fall back to the measured height.
            return if (view.layoutParams.height >= 0) {
                view.layoutParams.height
            } else {
                view.height
            }
        }

        override fun set(view: View, height: Int) {
            // Animating to 0 hides the view, and any positive height shows it.
            view.isVisible = height > 0
            view.layoutParams = view.layoutParams.apply {
                this.height = height
            }
        }
    }
}
