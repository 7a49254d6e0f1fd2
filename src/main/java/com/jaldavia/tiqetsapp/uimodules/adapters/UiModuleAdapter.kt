/*
 * Hosts a mixed list of UI modules. Subclasses supply an ordered list of binders, and each
 * module's view type is the index of the first binder that accepts it. Creating and binding views
 * is delegated to that binder, and a module that no binder accepts gets type -1 and an empty
 * placeholder view. Assigning modules diffs the old and new lists before dispatching. While
 * attached, the adapter keeps a reference to the RecyclerView, turns off change animations and
 * tells every binder when the RecyclerView leaves the window.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

internal abstract class UiModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract val binders: List<UiModuleViewHolderBinder>

    var modules: List<PresentableUiModule> = emptyList()
        set(value) {
            val diffResult = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(field, value), false)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    var recyclerView: RecyclerView? = null
        private set

    override fun getItemCount(): Int = modules.size

    /**
     * indexOfFirst returns -1 when no binder matches, which equals UNKNOWN_VIEW_TYPE. Binder order
     * settles ties, e.g. a module accepted by binders 0 and 2 gets type 0.
     */
    override fun getItemViewType(position: Int): Int = binders.indexOfFirst {
        it.canBind(modules[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.itemAnimator.let {
            // disable change animations for module updates
            if (it is SimpleItemAnimator) it.supportsChangeAnimations = false
        }
        recyclerView.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unmatched modules are skipped here, because indexing binders with -1 would throw.
        if (holder.itemViewType == UNKNOWN_VIEW_TYPE) return
        binders[holder.itemViewType].onBindViewHolder(holder, modules[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == UNKNOWN_VIEW_TYPE) return EmptyViewHolder(parent.context)
        val layoutInflater = LayoutInflater.from(parent.context)
        val binder = binders[viewType]
        return binder.onCreateViewHolder(layoutInflater, parent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removing the listener here means a RecyclerView that outlives this adapter no longer
        // notifies its binders.
        recyclerView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
        this.recyclerView = null
    }

    private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            binders.forEach { it.onRecyclerViewDetachedFromWindow() }
        }
    }

    companion object {
        private const val UNKNOWN_VIEW_TYPE = -1
    }

    class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(
        View(context)
    )
}
