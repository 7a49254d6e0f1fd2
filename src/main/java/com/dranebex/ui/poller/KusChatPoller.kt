/*
 * Runs a repeating tick on a handler, by default the main thread's, that calls every registered
 * listener and then schedules itself again. Adding or removing a listener and setting the interval
 * all restart the schedule. A tick is pending only while there is at least one listener and the
 * interval is above zero.
 */
package com.dranebex.ui.poller

import android.os.Handler
import android.os.Looper

/**
 * Fires its listeners on the main thread every interval, while it has listeners and a positive
 * interval; the chat screen refetches its messages on each firing.
 */
internal class KusChatPoller(private val handler: Handler = Handler(Looper.getMainLooper())) {

    interface Listener {
        fun onFired()
    }

    private val listeners = mutableSetOf<Listener>()
    private var intervalMs = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Iterates a copy, so a listener may add or remove listeners while it is being called.
            listeners.toList().forEach(Listener::onFired)
            // The next tick uses the interval current at this moment.
            handler.postDelayed(this, intervalMs)
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
        restart()
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
        restart()
    }

    fun setPollingIntervalInMs(intervalMs: Long) {
        this.intervalMs = intervalMs
        restart()
    }

    private fun restart() {
        // Removing any pending tick first keeps at most one scheduled, and every change restarts
        // the wait. For example, adding a listener 4 s into a 5 s interval delays the next firing
        // to 5 s from then.
        handler.removeCallbacks(tick)
        if (listeners.isNotEmpty() && intervalMs > 0) handler.postDelayed(tick, intervalMs)
    }
}
