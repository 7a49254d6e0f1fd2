/*
 * Renders a mixed list in a RecyclerView by routing each item to the binder registered for its
 * exact runtime class. createInstance builds the class-to-binder map; init indexes the same
 * binders by view type, and diffing shares that map through KusDiffCallback.
 */
package com.dranebex.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedHashMap

class KusAdapter private constructor(private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(KusDiffCallback(viewBinders)) {

    /**
     * Keyed by feedItemType; if two binders report the same type, the later one replaces the
     * earlier, so view types must differ within one adapter.
     */
    private val viewTypeToBinders = LinkedHashMap<Int, KusItemView<Any, RecyclerView.ViewHolder>>(viewBinders.size)

    /**
     * getValue throws NoSuchElementException for a view type with no binder.
     */
    private fun getViewBinder(viewType: Int) = viewTypeToBinders.getValue(viewType)

    init {
        // Index the binders by the view type they produce
        viewBinders.entries.forEach { viewTypeToBinders[it.value.feedItemType] = it.value }
    }

    /**
     * Lookup uses the exact item class, so an item whose class has no binder, including a subclass
     * of a registered model class, makes getValue throw.
     */
    override fun getItemViewType(position: Int) = viewBinders.getValue(getItem(position).javaClass).feedItemType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        getViewBinder(getItemViewType(position)).bindViewHolder(getItem(position), holder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        getViewBinder(viewType).createViewHolder(parent)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    companion object {
        /**
         * Arguments that are not KusItemView are skipped silently; two binders for one model class
         * leave only the last.
         */
        fun createInstance(vararg itemBinder: Any): KusAdapter {
            val viewBinders: MutableMap<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>> = mutableMapOf()
            itemBinder.forEach {
                if (it is KusItemView<*, *>) {
                    val binder = (it as KusItemView<Any, RecyclerView.ViewHolder>)
                    viewBinders[binder.getModelClass()] = binder
                }
            }
            return KusAdapter(viewBinders)
        }
    }

}
