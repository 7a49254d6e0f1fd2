/*
 * Scrolls a NestedScrollView just far enough to show a child view in full, with a spacing taken
 * from a dimension resource above and below it. It also wraps the view as a ScrollingHelper. The
 * public calls post their work to the view's queue, so measuring happens later and not during the
 * call. The focus variant looks up the focused descendant only when the posted work runs, and does
 * nothing if there is none.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.ui.ScrollingHelper

private fun performSmoothScrollToChild(scrollView: NestedScrollView, child: View) {
    val spacing = scrollView.resources.getDimensionPixelOffset(R.dimen.scroll_to_view_spacing)
    val scrollViewHeight = scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
    val visibleChildRect = Rect().apply {
        child.getDrawingRect(this)
        scrollView.offsetDescendantRectToMyCoords(child, this)
    }
    val scrollViewportLeft = scrollView.scrollX
    val scrollViewportTop = scrollView.scrollY
    val elementTop: Int = visibleChildRect.top - spacing
    val elementBottom: Int = visibleChildRect.bottom + spacing
    // With a spacing of 8, a child top of 100 and a scrollY of 150, elementTop is 92 and it
    // scrolls by -58, which leaves the child 8px below the top edge.
    if (scrollViewportTop > elementTop) {
        val dX = 0 - scrollViewportLeft
        val dY = elementTop - scrollViewportTop
        scrollView.smoothScrollBy(dX, dY)
    } else if (scrollViewportTop + scrollViewHeight < elementBottom) {
        val dX = 0 - scrollViewportLeft
        // This branch scrolls down until the child's bottom plus spacing meets the viewport's
        // bottom edge. Both branches also bring the horizontal scroll back to 0.
        val dY = elementBottom - scrollViewHeight - scrollViewportTop
        scrollView.smoothScrollBy(dX, dY)
    }
}

fun NestedScrollView.scrollingHelper(): ScrollingHelper {
    return ScrollViewScrollingHelper(this)
}

fun NestedScrollView.smoothScrollToChild(child: View) = post {
    performSmoothScrollToChild(this, child)
}

fun NestedScrollView.smoothScrollToFocus() = post {
    val focus = findFocus()
    if (focus != null) {
        performSmoothScrollToChild(this, focus)
    }
}
