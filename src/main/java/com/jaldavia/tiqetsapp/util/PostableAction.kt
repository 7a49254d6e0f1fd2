/*
 * Runs an action later on the UI thread, either through a view's message queue or the main-thread
 * scheduler, and queues at most one pending run at a time. A state field lets cancel skip a queued
 * run without removing it from the queue.
 */
package com.jaldavia.tiqetsapp.util

import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PostableAction private constructor(
    private val view: View?,
    action: () -> Unit
) {
    constructor(action: () -> Unit) : this(null, action)

    enum class State { IDLE, POSTED, CANCELLED }

    private var state = State.IDLE

    private val runnable = Runnable {
        // The state is reset before the action runs, so the action can post itself again.
        val wasPosted = state == State.POSTED
        state = State.IDLE
        if (wasPosted) {
            action()
        }
    }

    fun cancel() {
        if (state == State.POSTED) {
            state = State.CANCELLED
        }
    }

    fun post() {
        // Only the IDLE to POSTED change enqueues; posting after a cancel reuses the runnable that
        // is still queued.
        val wasIdle = state == State.IDLE
        state = State.POSTED
        if (!wasIdle) {
            return
        }
        if (view == null) {
            // Without a view, the runnable goes to the main-thread scheduler.
            AndroidSchedulers.mainThread().scheduleDirect(runnable)
        } else {
            view.post(runnable)
        }
    }

    companion object {

        fun forView(view: View, action: () -> Unit): PostableAction {
            return PostableAction(view, action)
        }
    }
}
