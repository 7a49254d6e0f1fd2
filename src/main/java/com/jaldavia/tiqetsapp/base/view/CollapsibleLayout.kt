/*
 * A FrameLayout that shows or hides its content by scaling its measured height with a factor from
 * 0 to 1. setExpanded either jumps to the end value or animates the factor through the EXPANSION
 * property. Every change passes through setExpansionFactor, which updates visibility and requests
 * layout, and onMeasure then applies the factor.
 */
package com.jaldavia.tiqetsapp.base.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.roundToInt

class CollapsibleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Seeded from the visibility set during construction, so a view declared GONE starts
     * collapsed.
     */
    private var isExpanded: Boolean = visibility == VISIBLE

    private var expansionFactor: Float = 1F

    private val targetExpansionFactor: Float
        get() = if (isExpanded) 1F else 0F

    private var animator: ObjectAnimator? = null

    init {
        setExpansionFactor(targetExpansionFactor)
    }

    /**
     * Changes the expanded state, starting an animation if [animated] is `true`.
     *
     * @param expanded collapsible layout expanded state **after** this call
     * @param animated if `true`, value change will be animated
     */
    fun setExpanded(expanded: Boolean, animated: Boolean) {
        when {
            animated -> setExpandedAnimated(expanded)
            else -> setExpandedImmediately(expanded)
        }
    }

    private fun setExpandedAnimated(expanded: Boolean) {
        // Asking for the current state again does nothing, so a running animation toward it is not
        // restarted.
        if (isExpanded == expanded) {
            return
        }
        isExpanded = expanded
        animator?.cancel()
        // Given a single value, the animator starts from the current EXPANSION value, so a
        // reversal mid-way continues from the present height.
        animator = ObjectAnimator.ofFloat(
            this,
            EXPANSION,
            targetExpansionFactor
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    private fun setExpandedImmediately(expanded: Boolean) {
        isExpanded = expanded
        // Cancelling leaves the factor wherever the animation stopped, and the check below snaps
        // it to the target.
        animator?.cancel()

        val target = targetExpansionFactor
        if (expansionFactor != target) {
            setExpansionFactor(target)
        }
    }

    private fun setExpansionFactor(factor: Float) {
        expansionFactor = factor
        // Only a factor of exactly 0 hides the view. It is GONE at the end of a collapse but
        // VISIBLE from the first frame of an expand.
        visibility = if (factor > 0) {
            VISIBLE
        } else {
            GONE
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children first measure at full size, so a content height of 201 at factor 0.5 becomes
        // 101 after rounding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Scale the measured height by the current expansion factor
        setMeasuredDimension(
            measuredWidth,
            (measuredHeight * expansionFactor).roundToInt()
        )
    }

    companion object {

        private val EXPANSION = object : Property<CollapsibleLayout, Float>(
            Float::class.java,
            "EXPANSION"
        ) {
            override fun get(view: CollapsibleLayout): Float = view.expansionFactor

            override fun set(view: CollapsibleLayout, value: Float) = view.setExpansionFactor(value)
        }
    }
}
