/*
 * Adapts a NestedScrollView to ScrollingHelper and sends its single scroll-change callback to
 * every added listener, in the order they were added. The first view is the first child of the
 * scroll view's content layout.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.jaldavia.tiqetsapp.util.ui.ScrollingHelper

internal class ScrollViewScrollingHelper(
        private val scrollView: NestedScrollView,
) : ScrollingHelper {
    private val listeners = ArrayList<() -> Unit>()

    init {
        // setOnScrollChangeListener replaces any listener already set, so only the newest helper
        // on a given scroll view gets changes.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _, _, _, _ ->
            listeners.forEach { it() }
        }
    }

    override val firstView: View?
        get() = (scrollView.getChildAt(0) as? ViewGroup)?.getChildAt(0)

    override fun addOnScrollListener(onScroll: () -> Unit) {
        listeners.add(onScroll)
    }

    /**
     * This returns scrollY and ignores the firstView argument.
     */
    override fun getScrolledUp(firstView: View): Int = scrollView.scrollY
}
