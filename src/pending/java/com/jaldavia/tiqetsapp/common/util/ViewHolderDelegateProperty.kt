package com.jaldavia.tiqetsapp.common.util

import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import cr.a_2
import cr.c_2
import gr.k_2

private class ViewHolderDelegateProperty<T>(
	initialValue: T,
	private val viewHolder: PresenterViewHolder<*>,
	private val afterChange: ((T) -> Unit)?,
) : a_2<T>(initialValue) {
	/**
	 * An equal assignment is rejected, so neither callback nor updateView runs.
	 */
	override fun beforeChange(property: k_2<*>, oldValue: T, newValue: T): Boolean =
		oldValue != newValue

	override fun afterChange(property: k_2<*>, oldValue: T, newValue: T) {
		// The callback runs before the view update, so it can adjust state the update reads.
		afterChange?.invoke(newValue)
		viewHolder.updateView()
	}
}

/**
 * Creates a delegate property that calls [PresenterViewHolder.updateView] whenever a change in value is detected.
 */
internal fun <T> viewStateProperty(
		initialValue: T,
		viewHolder: PresenterViewHolder<*>,
		afterChange: ((T) -> Unit)? = null,
): c_2<Any, T> =
		ViewHolderDelegateProperty(initialValue, viewHolder, afterChange)
