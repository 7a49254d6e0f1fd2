/*
 * Spaces RecyclerView items by giving each one only a left and a top offset, so the first column
 * and the first row stay flush with the edges. Grids find those edges from the span count; other
 * layouts treat only position 0 as the edge.
 */
package com.jaldavia.tiqetsapp.util.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            // With spanCount 3, position 4 gets left horizontalSpacing (4 % 3 = 1) and top
            // verticalSpacing (4 ≥ 3), while position 3 gets a left offset of 0.
            outRect.set(
                if (position % spanCount == 0) 0 else horizontalSpacing,
                if (position < spanCount) 0 else verticalSpacing,
                0,
                0
            )
        } else {
            // Adds top and left padding to all items except the 0th index item
            outRect.set(
                if (position == 0) 0 else horizontalSpacing,
                if (position == 0) 0 else verticalSpacing,
                0,
                0
            )
        }
    }
}
