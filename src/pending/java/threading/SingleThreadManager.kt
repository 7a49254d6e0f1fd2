/*
 * Records the latest thread for each purpose in a map. newThread stops the previous thread first,
 * then stores a thread named after the purpose; that thread has not been started, so the caller
 * must start it.
 */
package threading

import app.cash.paykit.core.utils.ThreadPurpose

// Keeps at most one thread per purpose; creating a new one interrupts the previous one.
class SingleThreadManager(
    logger: w5.d_2
) : ThreadManager {

    private val logger: w5.b_2 = logger

    private val threads: MutableMap<ThreadPurpose, Thread?> = mutableMapOf()

    override fun stop(purpose: ThreadPurpose) {
        threads.apply {
            try {
                this[purpose]?.interrupt()
            } catch (e: Exception) {
                logger.b("SingleThreadManager", "Failed to interrupt thread: ${purpose.name}", e)
            } finally {
                // The entry is cleared even when interrupt throws, so a failed interrupt still
                // releases the slot.
                this[purpose] = null
            }
        }
    }

    override fun stopAll() {
        // Every key already exists, so stop only replaces values, and the key set stays unchanged
        // during this iteration.
        threads.keys.forEach {
            stop(it)
        }
    }

    override fun newThread(purpose: ThreadPurpose, runnable: Runnable?): Thread {
        stop(purpose)
        return Thread(runnable, purpose.name).also {
            threads[purpose] = it
        }
    }
}
