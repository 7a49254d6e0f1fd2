/*
 * Declares attaching and detaching a view of type T to an observable source.
 */
package com.jaldavia.tiqetsapp.common.base

interface PresenterObservable<T> {
    fun subscribe(view: T)
    fun unsubscribe(view: T)
}
