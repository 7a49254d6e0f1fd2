package com.jaldavia.tiqetsapp.util.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import kotlin.math.sign

/**
 * Moves this [LifecycleRegistry] to [targetState], one state at a time until it arrives.
 *
 * From [Lifecycle.State.INITIALIZED] or [Lifecycle.State.CREATED] it moves straight to
 * [Lifecycle.State.DESTROYED] when that is the target.
 */
fun LifecycleRegistry.moveToState(targetState: Lifecycle.State) {
    while (true) {
        val state = currentState
        if (state == targetState) {
            break
        }
        // INITIALIZED sits between DESTROYED and CREATED in the enum, so stepping by ordinal would
        // pass through it. This jumps straight to DESTROYED instead.
        val nextState = if ((state == Lifecycle.State.CREATED || state == Lifecycle.State.INITIALIZED) &&
            targetState == Lifecycle.State.DESTROYED
        ) {
            Lifecycle.State.DESTROYED
        } else {
            // Example: from CREATED (2) to RESUMED (4) the sign is +1, giving STARTED and then
            // RESUMED.
            Lifecycle.State.entries[state.ordinal + (targetState.ordinal - state.ordinal).sign]
        }
        currentState = nextState
    }
}
