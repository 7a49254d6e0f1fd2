/*
 * Compares adapter items by delegating to the binder registered for the item's class, so each
 * model type defines its own identity and content equality.
 */
package com.dranebex.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class KusDiffCallback(private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>) :
    DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items of different classes, or of a class with no binder, are reported as different.
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }
        viewBinders[oldItem.javaClass]?.let {
            return it.areItemsTheSame(oldItem, newItem)
        }
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }
        viewBinders[oldItem.javaClass]?.let {
            return it.areContentsTheSame(oldItem, newItem)
        }
        return false
    }
}
