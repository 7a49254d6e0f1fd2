/*
 * Drops a repeat click on the same view that comes within DOUBLE_CLICK_TIMEOUT of the last
 * accepted click, while a click on another view always passes and restarts the window. One shared
 * view reference and one timestamp serve all throttled views, and SharedElementHelper reuses the
 * same timeout.
 */
package com.jaldavia.tiqetsapp.util.ui.transition

import android.os.SystemClock
import android.view.View
import java.lang.ref.WeakReference

object ThrottledClickHelper {

    const val DOUBLE_CLICK_TIMEOUT = 500L

    private var lastClickedViewRef: WeakReference<View>? = null
    private var timestamp: Long = 0

    fun View.setThrottledClickListener(listener: (View) -> Unit) = setOnClickListener {
        val lastClickedView = lastClickedViewRef?.get()
        val currentTime = SystemClock.elapsedRealtime()
        if (this != lastClickedView || currentTime - timestamp >= DOUBLE_CLICK_TIMEOUT) {
            lastClickedViewRef = WeakReference(this)
            timestamp = currentTime
            listener(this)
        }
    }
}
