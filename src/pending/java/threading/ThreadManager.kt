/*
 * Contract for creating and stopping threads per purpose, implemented by SingleThreadManager.
 */
package threading

import app.cash.paykit.core.utils.ThreadPurpose

interface ThreadManager {
    fun stop(purpose: ThreadPurpose)
    fun stopAll()
    fun newThread(purpose: ThreadPurpose, runnable: Runnable?): Thread
}
