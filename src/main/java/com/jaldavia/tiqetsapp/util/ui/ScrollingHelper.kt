package com.jaldavia.tiqetsapp.util.ui

import android.view.View

interface ScrollingHelper {
    /** Returns how far the content has been scrolled up */
    fun getScrolledUp(firstView: View): Int
    /**
     * View used as the reference point when measuring scroll distance; null when no view is
     * available.
     */
    val firstView: View?
    fun addOnScrollListener(onScroll: () -> Unit)
}
