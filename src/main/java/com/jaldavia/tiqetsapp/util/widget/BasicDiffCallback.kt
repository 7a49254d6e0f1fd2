/*
 * Matches items with equals and always reports matched contents as unchanged, so DiffUtil produces
 * only inserts, removes and moves, never change events. A null list counts as empty.
 */
package com.jaldavia.tiqetsapp.util.widget

import androidx.recyclerview.widget.DiffUtil

class BasicDiffCallback<T>(
    private val old: List<T>?,
    private val new: List<T>?,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old?.get(oldItemPosition) == new?.get(newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    override fun getOldListSize() = old?.size ?: 0

    override fun getNewListSize() = new?.size ?: 0
}
