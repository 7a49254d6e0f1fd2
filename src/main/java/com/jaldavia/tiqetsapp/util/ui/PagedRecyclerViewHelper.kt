package com.jaldavia.tiqetsapp.util.ui

import android.view.View
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A utility class used to calculate page scroll position from a RecylerView.
 *
 * The main class of this class is to do easy conversion from the RecyclerView scrolling
 * position to a ViewPager-like page precise value where scroling to real 5px is translated to
 * a value like page 1.001
 *
 * From this we can do:
 * - get floor page number using [firstVisiblePage]
 * - get delta from the previous page using [pageDelta]
 * - use a transition method [interpolateForTitle] that gives transition value based on the [pageDelta] value
 */
class PagedRecyclerViewHelper(private val recyclerView: RecyclerView) {
    // First page in view
    var firstVisiblePage: Int = 0
        private set

    // Second page in view
    var secondVisiblePage: Int = 0
        private set

    // The delta from the first page [0.0, 1.0) (for page 2.3 pageDelta is 0.3)
    var pageDelta: Float = 0f
        private set

    // The most visible page index
    var mostVisiblePage: Int = 0
        private set

    /**
     * Returns 0 when there is no adapter, no LinearLayoutManager, no visible view or no measured
     * width.
     */
    private fun getPageScrollPosition(recyclerView: RecyclerView): Float {
        val adapter = recyclerView.adapter ?: return 0f
        val pageCount = adapter.itemCount
        val layoutManager = recyclerView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return 0f

        // Get the top item
        val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

        // Find the top item view
        val firstVisibleItemView: View =
            linearLayoutManager.findViewByPosition(firstVisibleItemPosition) ?: return 0f

        val recyclerViewWidth = recyclerView.width

        // In case the view is not yet measured
        if (recyclerViewWidth == 0) return 0f

        val viewLeft = firstVisibleItemView.left
        // A page is taken as one RecyclerView width: a view 25% scrolled off the left gives -0.25,
        // so position 2 becomes page 2.25.
        val scrollFraction = viewLeft.toFloat() / recyclerViewWidth

        // Return the page index
        val pageIndex = firstVisibleItemPosition - scrollFraction
        return pageIndex.coerceAtMost(pageCount.toFloat())
    }

    /**
     * Should be called everytime you want to update the helper values.
     */
    fun update() {
        val pageIndex = getPageScrollPosition(recyclerView)
        // toInt truncates, so for 2.7 the first page is 2, the delta 0.7 and the most visible page
        // 3.
        firstVisiblePage = pageIndex.toInt()
        secondVisiblePage = firstVisiblePage + 1
        mostVisiblePage = pageIndex.roundToInt()
        pageDelta = pageIndex - firstVisiblePage
    }

    /**
     * Helper method for smooth interpolation between 2 values based on the page offset.
     */
    fun interpolateForTitle(@FloatRange(from = 0.0, to = 1.0) firstViewAlpha: Float, @FloatRange(from = 0.0, to = 1.0) secondViewAlpha: Float): Float {
        // Fades the first value to zero over the first half of the delta and raises the second
        // value from zero over the second half; at 0.5 both are zero.
        return if (pageDelta < 0.5f) {
            firstViewAlpha * (1 - 2 * pageDelta)
        } else {
            secondViewAlpha * (pageDelta - 0.5f) * 2
        }
    }

    /**
     * Sets the values once at creation; after that they change only when update is called.
     */
    init {
        update()
    }
}
