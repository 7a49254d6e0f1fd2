/*
 * Reports a height that animates toward the height its content actually measures, instead of
 * jumping. onMeasure records the real height as the target and reports animatedHeight, then posts
 * a check. That check starts a 200 ms ObjectAnimator when the target has changed. The animator
 * writes animatedHeight through ANIMATED_HEIGHT, whose setter requests layout, so each frame goes
 * back through onMeasure.
 */
package com.jaldavia.tiqetsapp.base.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.jaldavia.tiqetsapp.util.PostableAction

class AnimatedHeightLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A value of -1 means no measurement has happened yet.
     */
    private var targetHeight = -1
    private var animatorTargetHeight = -1
    private var animatedHeight = -1
    private var animator: ObjectAnimator? = null

    private val checkHeightAction =
        PostableAction.forView(this) {
            // Only a new target restarts the animator, so repeated measures with the same height
            // leave a running animation alone. For example, if the target moves from 100 to 300,
            // the layout animates from the current animatedHeight to 300.
            if (animatorTargetHeight != targetHeight) {
                animatorTargetHeight = targetHeight
                animator?.cancel()
                animator = ObjectAnimator.ofInt(this, ANIMATED_HEIGHT, targetHeight).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 200
                    start()
                }
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        targetHeight = measuredHeight
        // On the first measure, the layout adopts the real height directly, with no animation.
        if (animatorTargetHeight < 0 || animatedHeight < 0) {
            animatorTargetHeight = targetHeight
            animatedHeight = targetHeight
        }
        setMeasuredDimension(measuredWidth, animatedHeight)
        // The animator starts from the posted action, outside this measure pass.
        checkHeightAction.post()
    }

    companion object {
        private val ANIMATED_HEIGHT = object : Property<AnimatedHeightLayout, Int>(
            Int::class.java, "ANIMATED_HEIGHT"
        ) {
            override fun get(view: AnimatedHeightLayout): Int {
                return view.animatedHeight
            }

            override fun set(view: AnimatedHeightLayout, value: Int) {
                view.animatedHeight = value
                view.requestLayout()
            }
        }
    }
}
