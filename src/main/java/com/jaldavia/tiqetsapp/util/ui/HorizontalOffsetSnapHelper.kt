package com.jaldavia.tiqetsapp.util.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Moves the snap target sideways by itemWidthPaddingPx pixels, so the snapped item sits offset from the
 * default position.
 */
class HorizontalOffsetSnapHelper(
    private val itemWidthPaddingPx: Int
) : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val defaultDistances = super.calculateDistanceToFinalSnap(layoutManager, targetView)
        defaultDistances?.let {
            // Only the horizontal distance at index 0 is shifted; the vertical one is left as is.
            it[0] = it[0] + itemWidthPaddingPx
        }
        return defaultDistances
    }
}
