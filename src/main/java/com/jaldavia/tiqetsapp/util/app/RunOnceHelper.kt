/*
 * Registers, through the scheduler's scheduleDirect, a one-shot observer on the process lifecycle
 * that runs optional create and start callbacks. Because onStart removes the observer, later stop
 * and start cycles run nothing again.
 */
package com.jaldavia.tiqetsapp.util.app

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler

class RunOnceHelper(
    private val smartAndroidScheduler: SmartAndroidScheduler,
    @get:VisibleForTesting internal val processLifecycle: Lifecycle,
) {
    /**
     * Runs callback [onCreate] once after the process lifecycle's onCreate
     * and [onStart] once after the process lifecycle's onStart.
     */
    fun runOnce(
        onCreate: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
    ) {
        smartAndroidScheduler.scheduleDirect {
            // An observer added late is brought up to the lifecycle's current state, so if the
            // process has already started, both callbacks run right away.
            processLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    onCreate?.invoke()
                }

                override fun onStart(owner: LifecycleOwner) {
                    onStart?.invoke()
                    // Removal happens after onStart; if the lifecycle never reaches STARTED, the
                    // observer stays registered.
                    processLifecycle.removeObserver(this)
                }
            })
        }
    }
}
