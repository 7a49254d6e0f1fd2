/*
 * The scroll distance from LinearSmoothScroller is shifted by a fixed amount, and the same snap
 * preference is used on both axes.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target item [offset] pixels away from the snapped position.
 */
class OffsetSmoothScroller(
    context: Context,
    private val offset: Int,
    private val snapPreference: Int = SNAP_TO_START,
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun getHorizontalSnapPreference(): Int = snapPreference

    /**
     * With SNAP_TO_START, a view at 300 and a box at 0 give -300; an offset of 16 makes it -284,
     * so the item stops 16 pixels past the start.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset
}
