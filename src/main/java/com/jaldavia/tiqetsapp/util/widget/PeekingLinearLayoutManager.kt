/*
 * Sizes each child to pageWidth times the padded space along the scroll axis, so neighbouring
 * items peek in at the edges. Every scroll to a position is shifted by half the leftover space to
 * centre the target. Layout params are rescaled whenever they are generated. checkLayoutParams
 * rejects a negative size such as MATCH_PARENT or WRAP_CONTENT, which makes RecyclerView
 * regenerate, and so rescale, those params.
 */
package com.jaldavia.tiqetsapp.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.view.OffsetSmoothScroller

class PeekingLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false,
    pageWidth: Float = 1f /* [0; 1] */
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Re-lays out so the children get sizes from the new fraction.
     */
    var pageWidth: Float = pageWidth
        set(value) {
            field = value
            requestLayout()
        }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

    private val scrollToOffset: Int
        get() {
            val space = when (orientation) {
                HORIZONTAL -> horizontalSpace
                VERTICAL -> verticalSpace
                else -> throw IllegalArgumentException("Unexpected orientation $orientation")
            }
            // Example: 1000 px of space and a pageWidth of 0.8 give an item 800 px wide and an
            // offset of 100, leaving 100 px peeking on each side.
            return (space * (1 - pageWidth) / 2).toInt()
        }

    /**
     * When padding exceeds the current size, the space is negative and falls back to MATCH_PARENT
     * instead of a negative pixel size.
     */
    private fun scale(space: Int) = if (space < 0) ViewGroup.LayoutParams.MATCH_PARENT else (space * pageWidth).toInt()

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams = when (orientation) {
        HORIZONTAL -> layoutParams.apply { width = scale(horizontalSpace) }
        VERTICAL -> layoutParams.apply { height = scale(verticalSpace) }
        else -> layoutParams
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return lp != null && when (orientation) {
            HORIZONTAL -> lp.width >= 0
            VERTICAL -> lp.height >= 0
            else -> true
        }
    }

    override fun generateDefaultLayoutParams() = scaledLayoutParams(
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) =
        scaledLayoutParams(RecyclerView.LayoutParams(c, attrs))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return scaledLayoutParams(
            if (lp is ViewGroup.MarginLayoutParams) {
                RecyclerView.LayoutParams(lp)
            } else {
                RecyclerView.LayoutParams(lp)
            }
        )
    }

    // Item sizes depend on pageWidth, so cached measurements can't be reused
    override fun isMeasurementCacheEnabled() = false

    override fun scrollToPosition(position: Int) {
        super.scrollToPositionWithOffset(position, scrollToOffset)
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        // The caller's offset is added to the centring offset rather than replacing it.
        super.scrollToPositionWithOffset(position, scrollToOffset + offset)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Smooth scrolls use the same centring offset as the instant scrolls.
        val smoothScroller = OffsetSmoothScroller(recyclerView.context, scrollToOffset).apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }
}
