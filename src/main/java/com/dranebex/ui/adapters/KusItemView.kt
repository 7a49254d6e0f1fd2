/*
 * Base binder for one model class: it supplies the view type, creates and binds view holders, and,
 * as a DiffUtil.ItemCallback, provides the equality checks KusDiffCallback delegates to.
 */
package com.dranebex.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class KusItemView<M, VH : RecyclerView.ViewHolder>(private val modelClass: Class<out M>) :
    DiffUtil.ItemCallback<M>() {
    abstract val feedItemType: Int
    abstract fun bindViewHolder(model: M, viewHolder: VH)
    abstract fun createViewHolder(parent: ViewGroup): VH
    open fun onViewRecycled(viewHolder: VH) {

    }

    open fun onViewDetachedFromWindow(viewHolder: VH) {

    }

    fun getModelClass(): Class<out M> {
        return modelClass
    }
}
