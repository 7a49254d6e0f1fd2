/*
 * Mirrors another owner's lifecycle into its own registry, but holds it at CREATED while
 * isSuspended is true. Every event of the original owner and every write to isSuspended recompute
 * the state from both. For example, an original owner in RESUMED shows as CREATED while suspended
 * and goes back to RESUMED once the flag is cleared.
 */
package com.jaldavia.tiqetsapp.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jaldavia.tiqetsapp.util.extension.moveToState

/**
 * A wrapper for [LifecycleOwner] that can be suspended when [isSuspended] is `true`.
 *
 * In this case the [Lifecycle.State.STARTED] state will be turned into [Lifecycle.State.CREATED].
 */
class SuspendableLifecycleOwner(
    private val originalOwner: LifecycleOwner,
    isSuspended: Boolean,
) : LifecycleOwner {

    /**
     * The setter recomputes the state at once, so toggling the flag alone moves the lifecycle
     * between CREATED and the original state.
     */
    var isSuspended: Boolean = isSuspended
        set(value) {
            field = value
            updateLifecycle()
        }

    /**
     * Bound to this owner and exposed through lifecycle, so outside observers see only the capped
     * state.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        // No explicit update runs at construction; adding the observer replays the original
        // owner's events up to its current state, which calls updateLifecycle for each one.
        originalOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = updateLifecycle()
            override fun onStart(owner: LifecycleOwner) = updateLifecycle()
            override fun onResume(owner: LifecycleOwner) = updateLifecycle()
            override fun onPause(owner: LifecycleOwner) = updateLifecycle()
            override fun onStop(owner: LifecycleOwner) = updateLifecycle()
            override fun onDestroy(owner: LifecycleOwner) = updateLifecycle()
        })
    }

    private fun updateLifecycle() {
        val state = originalOwner.lifecycle.currentState
        // States below STARTED, including DESTROYED, pass through unchanged, so suspension never
        // hides a teardown.
        val suspendedState = if (isSuspended && state.isAtLeast(Lifecycle.State.STARTED)) {
            Lifecycle.State.CREATED
        } else {
            state
        }
        lifecycleRegistry.moveToState(suspendedState)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
