/*
 * Backs view-holder state with an observable delegate that, on a real change, runs an optional
 * callback and then asks the holder to redraw.
 */
package com.jaldavia.tiqetsapp.common.util

import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class ViewHolderDelegateProperty<T>(
	initialValue: T,
	private val viewHolder: PresenterViewHolder<*>,
	private val afterChange: ((T) -> Unit)?,
) : ObservableProperty<T>(initialValue) {
	/**
	 * Vetoes writes equal to the current value, so these run neither the callback nor updateView.
	 */
	override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean =
		oldValue != newValue

	override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
		afterChange?.invoke(newValue)
		// Runs after the callback, so the redraw sees whatever state the callback set.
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
): ReadWriteProperty<Any, T> =
		ViewHolderDelegateProperty(initialValue, viewHolder, afterChange)
