/*
 * Draws three dots from one drawable and size, laid out in a row at construction. Nothing animates
 * until startAnimation is called. That call gives each dot its own endless fade, so the dots pulse
 * one after another.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import com.dranebex.ui.R

/**
 * Three dots that fade in turn while an agent is typing.
 */
internal class KusDotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Each dot is size by size pixels with half that size as its end margin, so the gaps scale
     * with the dots.
     */
    private val dots = List(3) {
        View(context).apply {
            setBackgroundResource(R.drawable.kus_typing_dot)
            val size = resources.getDimensionPixelSize(R.dimen.kus_typing_dot_size)
            layoutParams = LayoutParams(size, size).apply { marginEnd = size / 2 }
        }
    }

    init {
        orientation = HORIZONTAL
        dots.forEach(::addView)
    }

    fun startAnimation() {
        dots.forEachIndexed { index, dot ->
            dot.startAnimation(AlphaAnimation(1f, 0.2f).apply {
                duration = 600
                // The first run is staggered by 200 ms per dot: 0, 200 and 400 ms for dots 0, 1
                // and 2, each within the 600 ms fade of the one before.
                startOffset = index * 200L
                // REVERSE makes each cycle fade from 1 to 0.2 and back, and INFINITE keeps it
                // going until the animation is cleared.
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        }
    }
}
