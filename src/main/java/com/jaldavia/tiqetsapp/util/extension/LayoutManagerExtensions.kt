/*
 * Lets a layout manager's attached child views be walked like a collection, and checks whether the
 * list sits scrolled to its very start. Each pass over the children sequence gets a fresh
 * index-based iterator.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns a sequence that iterates over the views of the layout manager.
 * Similar to the [ViewGroup.getChildren] extension.
 * Views can be safely removed during iteration!
 */
val RecyclerView.LayoutManager.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator() = this@children.iterator()
    }

val RecyclerView.LayoutManager.isAtStartPosition: Boolean
    get() {
        // With no children the list counts as being at the start; if position 0 is not laid out,
        // the list has scrolled past it.
        if (childCount == 0) return true
        val firstVisibleItemView = findViewByPosition(0) ?: return false
        return firstVisibleItemView.top - ((firstVisibleItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - paddingTop == 0 &&
            firstVisibleItemView.left - ((firstVisibleItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - paddingLeft == 0
    }

operator fun RecyclerView.LayoutManager.iterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < childCount

    override fun next(): View {
        return getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Removes the child last returned by next and steps the index back, so the child that
        // shifts into its slot is visited next.
        removeViewAt(--index)
    }
}
