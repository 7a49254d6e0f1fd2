package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.R

/**
 * Keeps exactly [count] children: extra ones are removed from the end and missing ones are made
 * with [createView]. Returns the children, which are assumed to all be of the created type.
 */
fun <V : View> ViewGroup.ensureChildViews(count: Int, createView: () -> V): List<V> {
    while (childCount > count) removeViewAt(childCount - 1)
    while (childCount < count) addView(createView())
    @Suppress("UNCHECKED_CAST")
    return children.map { it as V }.toList()
}

/**
 * Keeps one child view per item, reusing the children already there; a new view is made with
 * [createView] and set up once with [initializeView], and every view is then updated with its item.
 */
fun <T, V : View> ViewGroup.ensureChildViews(
    items: List<T>,
    createView: (Context) -> V,
    initializeView: (V) -> Unit = {},
    updateView: (view: V, item: T, index: Int) -> Unit,
) {
    ensureChildViews(items.size) { createView(context).also(initializeView) }
        .forEachIndexed { index, view -> updateView(view, items[index], index) }
}

fun <T, V : View> ViewGroup.ensureChildViews(
    items: List<T>,
    createView: (Context) -> V,
    initializeView: (V) -> Unit = {},
    updateView: (view: V, item: T) -> Unit,
) = ensureChildViews(items, createView, initializeView) { view: V, item: T, _: Int -> updateView(view, item) }

/**
 * Keeps one child per item, inflated with [inflate] and reused with its binding on later calls,
 * and binds each item to its child's binding.
 */
fun <T, B : ViewBinding> ViewGroup.ensureChildViewBindings(
    items: List<T>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    initialize: (binding: B) -> Unit = {},
    bind: (binding: B, item: T, index: Int) -> Unit,
) {
    val inflater = LayoutInflater.from(context)
    ensureChildViews(items.size) {
        inflate(inflater, this, false).also(initialize).let { binding -> binding.root.also { it.setTag(R.id.view_binding, binding) } }
    }.forEachIndexed { index, view ->
        @Suppress("UNCHECKED_CAST")
        bind(view.getTag(R.id.view_binding) as B, items[index], index)
    }
}

fun <T, B : ViewBinding> ViewGroup.ensureChildViewBindings(
    items: List<T>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    bind: (binding: B, item: T) -> Unit,
) = ensureChildViewBindings(items, inflate) { binding: B, item: T, _: Int -> bind(binding, item) }

/**
 * Puts [new] in place of the child [old], at the same position and with the same layout params.
 */
fun ViewGroup.replaceView(old: View, new: View) {
    val index = indexOfChild(old)
    removeViewAt(index)
    addView(new, index, old.layoutParams)
}
