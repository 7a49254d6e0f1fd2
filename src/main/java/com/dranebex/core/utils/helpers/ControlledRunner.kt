/*
 * Deduplicates concurrent runs of the same suspend work. The mutex guards the shared active task,
 * and completion clears that task so the next caller starts afresh.
 */
package com.dranebex.core.utils.helpers

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one block at a time: a caller arriving while a block runs waits for that block's result
 * instead of starting another.
 */
internal class ControlledRunner<T> {

    private val mutex = Mutex()
    private var active: Deferred<T>? = null

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // This is the fast path: a caller joins a running task and awaits it outside the lock.
        mutex.withLock { active?.takeIf { it.isActive } }?.let { return it.await() }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { active = null }
            val result = mutex.withLock {
                active?.takeIf { it.isActive } ?: newTask.also { active = it }
            }
            // If another caller registered its task between the two locked checks, this lazy task
            // is cancelled before it starts, and this caller awaits the other task.
            if (result !== newTask) newTask.cancel()
            result.await()
        }
    }
}
