package com.jaldavia.tiqetsapp.util.widget

import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

/**
 * A [DiffUtil.Callback] for [VisuallyComparable] items: items are matched with
 * [VisuallyComparable.isTheSameItemAs] and their contents compared with `equals()`,
 * unless [forceUpdate] is set.
 */
class VisuallyComparableDiffCallback(
    private val old: List<VisuallyComparable>,
    private val new: List<VisuallyComparable>,
    private val forceUpdate: Boolean = false,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition].isTheSameItemAs(new[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // forceUpdate reports every matched item as changed, so they are rebound even when equal;
        // otherwise only items that differ by equals() are.
        return !forceUpdate && old[oldItemPosition] == new[newItemPosition]
    }

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size
}
