/*
 * Adapts a RecyclerView to ScrollingHelper. The first view is the item at adapter position 0,
 * which is null when that item has no view holder, and each onScrolled is passed to the listener.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.util.ui.ScrollingHelper

internal class RecyclerViewScrollingHelper(
        private val recyclerView: RecyclerView,
) : ScrollingHelper {

    override val firstView: View?
        get() = recyclerView.findViewHolderForAdapterPosition(0)?.itemView

    override fun addOnScrollListener(onScroll: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScroll()
            }
        })
    }

    /**
     * Scroll distance is how far the first item's top lies above the list's top; a top of -40
     * gives 40.
     */
    override fun getScrolledUp(firstView: View): Int = -firstView.top
}
