/*
 * Compares two nullable lists of nullable items for RecyclerView's DiffUtil, and treats a null
 * list as an empty one.
 */
package com.jaldavia.tiqetsapp.util.widget

import androidx.recyclerview.widget.DiffUtil

/**
 * areItemsTheSame is an extension lambda: the old item is the receiver and the new item is the
 * argument. By default it falls back to plain equality.
 */
class SimpleDiffCallback<T>(
    private val old: List<T?>?,
    private val new: List<T?>?,
    private val areItemsTheSame: T.(T) -> Boolean = { it == this },
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old?.get(oldItemPosition) == new?.get(newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val n = new?.get(newItemPosition)
        val o = old?.get(oldItemPosition)
        return when {
            // A null on either side matches only when both are null, so the lambda is never called
            // with null.
            n == null || o == null -> n === o
            else -> o.areItemsTheSame(n)
        }
    }

    override fun getNewListSize(): Int {
        // A null list reports size zero, so DiffUtil never asks for its positions.
        return new?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return old?.size ?: 0
    }
}
