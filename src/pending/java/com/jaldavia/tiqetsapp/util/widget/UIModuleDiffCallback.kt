/*
 * Tells DiffUtil how two lists of UIModule differ. Identity comes from isVisuallyTheSameAs and
 * content changes come from equals.
 */
package com.jaldavia.tiqetsapp.util.widget

import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.uimodules.UIModule

class UIModuleDiffCallback(
    private val old: List<UIModule>,
    private val new: List<UIModule>,
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equal contents mean the matched row needs no rebind.
        return old[oldItemPosition] == new[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil asks areContentsTheSame only for pairs where this returns true, so this check
        // decides move versus remove plus insert.
        return old[oldItemPosition].isVisuallyTheSameAs(new[newItemPosition])
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun getOldListSize(): Int {
        return old.size
    }
}
