/*
 * Matches items purely by index: with old [a, b] and new [a, c, d], position 1 is a change and
 * position 2 an insert. forceUpdate marks every shared index as changed. A null list counts as
 * empty.
 */
package com.jaldavia.tiqetsapp.util.widget

import androidx.recyclerview.widget.DiffUtil

class PositionBasedDiffCallback<T>(
    private val old: List<T>?,
    private val new: List<T>?,
    private val forceUpdate: Boolean = false,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItemPosition == newItemPosition
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return !forceUpdate && old?.get(oldItemPosition) == new?.get(newItemPosition)
    }

    override fun getOldListSize() = old?.size ?: 0

    override fun getNewListSize() = new?.size ?: 0
}
