/*
 * Adds RecyclerView helpers for change notification, visible-range queries, bounds-checked and
 * offset scrolling, and keeping a list pinned to its start. Several helpers hand their callbacks
 * to a PostableAction bound to the view and call post() from scroll or child attach events, so the
 * callback runs from the view's queue and not inside the event. None of the registered listeners
 * or observers is returned, so these functions give no way to remove them.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.view.OffsetSmoothScroller
import com.jaldavia.tiqetsapp.util.PostableAction
import com.jaldavia.tiqetsapp.util.ui.ScrollingHelper

/**
 * All six observer callbacks call the same action and drop the range and payload details, so
 * callers only learn that something changed.
 */
fun RecyclerView.Adapter<*>.doOnEveryChange(action: () -> Unit) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = action()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = action()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = action()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = action()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                action()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                action()
    })
}

/**
 * Each time a child attaches or detaches, this asks every child currently held by the layout
 * manager to lay out again.
 */
fun RecyclerView.enableChildrenWithVariableSizes() {
    val updateSizeAction = PostableAction.forView(this) {
        layoutManager?.children?.forEach { it.requestLayout() }
    }
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) = updateSizeAction.post()
        override fun onChildViewDetachedFromWindow(view: View) = updateSizeAction.post()
    })
}

/**
 * Layout managers that are not a LinearLayoutManager, or have no visible item, give EMPTY. This is
 * because the find calls return -1 (NO_POSITION) when nothing is visible.
 */
val RecyclerView.visibleLayoutPositions: IntRange
    get() = (layoutManager as? LinearLayoutManager)?.let {
        val first = it.findFirstVisibleItemPosition()
        val last = it.findLastVisibleItemPosition()
        if (first != -1 && last != -1) {
            IntRange(first, last)
        } else {
            IntRange.EMPTY
        }
    } ?: IntRange.EMPTY

/**
 * mapNotNull drops any position that has no bound holder at the moment.
 */
val RecyclerView.visibleViewHolders: List<RecyclerView.ViewHolder>
    get() = visibleLayoutPositions.mapNotNull { findViewHolderForLayoutPosition(it) }

fun RecyclerView.postOnIdle(onIdle: () -> Unit) {
    val action = PostableAction.forView(this) { onIdle() }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The action is posted when scrolling stops and cancelled once dragging or settling
            // starts again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                action.post()
            } else {
                action.cancel()
            }
        }
    })
}

fun RecyclerView.postOnScrolled(onScrolled: () -> Unit) {
    val postableAction = PostableAction.forView(this, onScrolled)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            postableAction.post()
        }
    })
}

/**
 * Scrolls, child attaches and child detaches all go through the same PostableAction.
 */
fun RecyclerView.postOnScrolledOrChildChange(action: () -> Unit) {
    val postableAction = PostableAction.forView(this, action)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            postableAction.post()
        }
    })
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) = postableAction.post()
        override fun onChildViewDetachedFromWindow(view: View) = postableAction.post()
    })
}

fun RecyclerView.safeSmoothScrollToPosition(position: Int, offset: Int) {
    // The NO_POSITION check comes before the offset is added, so -1 with an offset of 1 does not
    // turn into a scroll to 0.
    if (position == RecyclerView.NO_POSITION) return
    adapter?.let { adapter ->
        val targetPosition = position + offset
        // With position 4 and offset -1 the target is 3. If itemCount is 3 the target is out of
        // range and nothing happens.
        if (targetPosition in 0 until adapter.itemCount) {
            smoothScrollToPosition(targetPosition)
        }
    }
}

fun RecyclerView.scrollingHelper(): ScrollingHelper {
    return RecyclerViewScrollingHelper(this)
}

/**
 * Smoothly scrolls to the [position] in list and applies an offset value of [getOffset].
 * */
fun RecyclerView.smoothScrollToTop(
    position: Int,
    getOffset: () -> Int,
) {
    // getOffset is read when the posted block runs, not when this function is called.
    post {
        val smoother = OffsetSmoothScroller(
                context,
                getOffset(),
                LinearSmoothScroller.SNAP_TO_START,
        ).apply { targetPosition = position }
        layoutManager?.startSmoothScroll(smoother)
    }
}

fun RecyclerView.stickyUpdate(update: RecyclerView.() -> Unit) {
    // The list counts as sticky only if it was already laid out and at its start before the
    // update.
    val sticky = if (isLaidOut) {
        val layoutManager = layoutManager
        layoutManager != null && layoutManager.isAtStartPosition
    } else {
        false
    }
    this.update()
    if (sticky) {
        scrollToPosition(0)
        // After the update it scrolls to 0 at once and again from the view's queue, so a list that
        // showed its start keeps showing it.
        post { scrollToPosition(0) }
    }
}

/**
 * Notifies a content change from a list of [previousCount] items to the current one: the shared
 * positions changed, the rest were inserted or removed.
 */
fun RecyclerView.Adapter<*>.safelyNotifyItemsChanged(previousCount: Int) {
    val count = itemCount
    // Example: going from 5 items to 3 marks 0..2 as changed and removes 2 items starting at 3.
    // Going from 2 items to 6 marks 2 as changed and inserts 4 items at 2.
    notifyItemRangeChanged(0, minOf(previousCount, count))
    if (count > previousCount) {
        notifyItemRangeInserted(previousCount, count - previousCount)
    } else if (count < previousCount) {
        notifyItemRangeRemoved(count, previousCount - count)
    }
}
