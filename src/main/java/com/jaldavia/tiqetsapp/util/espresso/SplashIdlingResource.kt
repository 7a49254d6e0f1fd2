/*
 * Holds a flag that Espresso polls through isIdleNow; only setIdle pushes the change, notifying
 * the registered callback when one is set.
 */
package com.jaldavia.tiqetsapp.util.espresso

/**
 * Busy while the splash screen waits for its start-up data, idle once it is gone.
 */
class SplashIdlingResource(name: String) : BaseIdlingResource(name) {

    private var busy = false

    fun setBusy() {
        busy = true
    }

    fun setIdle() {
        busy = false
        callback?.onTransitionToIdle()
    }

    override fun isIdleNow() = !busy
}
