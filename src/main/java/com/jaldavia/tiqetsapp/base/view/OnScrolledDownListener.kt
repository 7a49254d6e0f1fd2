package com.jaldavia.tiqetsapp.base.view

import androidx.recyclerview.widget.RecyclerView

abstract class OnScrolledDownListener : RecyclerView.OnScrollListener() {

    /**
     * Null at first, so the first scroll event always reports a state.
     */
    private var isScrolledDown: Boolean? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolled down when the first item is not laid out or its top is above the list
        val firstItemPosition = recyclerView.layoutManager
            ?.findViewByPosition(0)
            ?.top
        // An empty list, a missing layout manager or item 0 being off screen all count as scrolled
        // down.
        val isScrolledDown = firstItemPosition == null || firstItemPosition < 0
        // Don't fire extra event on every scroll
        if (this.isScrolledDown != isScrolledDown) {
            this.isScrolledDown = isScrolledDown
            // Fires only when the state flips, not on every scroll event.
            onScrolledDown(recyclerView, isScrolledDown)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onScrolledDown(recyclerView: RecyclerView, scrolledDown: Boolean) {
        // Nothing by default
    }
}
