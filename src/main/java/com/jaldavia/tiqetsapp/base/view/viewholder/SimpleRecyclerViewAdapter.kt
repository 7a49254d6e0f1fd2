/*
 * A base RecyclerView adapter for one view binding type. Subclasses inflate and bind the binding,
 * while the final overrides wrap it in a ViewBindingHolder and cast it back when binding.
 */
package com.jaldavia.tiqetsapp.base.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleRecyclerViewAdapter<VB : ViewBinding> : RecyclerView.Adapter<ViewBindingHolder>() {

    open fun onViewCreated(binding: VB, getAdapterPosition: () -> Int) {
        // Can be overridden by subclasses
    }

    abstract fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindViewBinding(binding: VB, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        val binding = inflate(LayoutInflater.from(parent.context), parent)
        return ViewBindingHolder(binding).apply {
            onViewCreated(
                    binding = binding,
                    getAdapterPosition = { bindingAdapterPosition },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        onBindViewBinding(holder.binding as VB, position)
    }

    /**
     * Payloads are ignored, so partial updates rebind the whole item.
     */
    final override fun onBindViewHolder(holder: ViewBindingHolder, position: Int, payloads: MutableList<Any>) =
            onBindViewHolder(holder, position)
}
