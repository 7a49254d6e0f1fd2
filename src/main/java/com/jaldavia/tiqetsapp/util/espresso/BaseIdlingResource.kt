/*
 * Shared base for the app's Espresso idling resources: subclasses report idleness through
 * isIdleNow(), while this class supplies a name that defaults to the runtime class's simple name.
 */
package com.jaldavia.tiqetsapp.util.espresso

import androidx.test.espresso.IdlingResource

abstract class BaseIdlingResource(name: String? = null) {

    open val name: String = name ?: javaClass.simpleName

    // Callbacks are not kept, so none is ever notified
    var callback: IdlingResource.ResourceCallback?
        get() = null
        set(value) {}

    open fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        this.callback = callback
    }

    abstract fun isIdleNow(): Boolean
}
