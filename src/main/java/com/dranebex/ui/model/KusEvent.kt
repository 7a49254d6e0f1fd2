/*
 * Wraps one-shot values sent through LiveData: an event marks itself handled when first read, and
 * the observer forwards only content that has not been handled.
 */
package com.dranebex.ui.model

import androidx.lifecycle.Observer

/**
 * A value that is to be acted on once, such as a navigation or a toast, even when a recreated view
 * observes it again.
 */
internal open class KusEvent<out T>(private val content: T) {

    /**
     * The flag lives on the event object, so when several observers see the same event, only the
     * first to read it gets the content.
     */
    var hasBeenHandled = false
        private set

    /** The content the first time, null after that. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, whether handled or not. */
    fun peekContent(): T = content
}

/**
 * Observer that passes on the content of each event once.
 */
internal class KusEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<KusEvent<T>> {
    override fun onChanged(value: KusEvent<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
