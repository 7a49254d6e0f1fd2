/*
 * Tracks app activities between resume and pause, as reported by the package-filtered lifecycle
 * callbacks, and exposes the most recently resumed one. Every access locks the list, so callback
 * and reader threads see a consistent view.
 */
package com.jaldavia.tiqetsapp.util.app

import android.app.Activity
import android.app.Application

/**
 * Track the foreground activity of the application.
 * May return null if the app is in background.
 */
class ActivityTracker : ApplicationCallback {

    /**
     * A list, not a single field, so a late pause removes only its own activity and leaves any
     * other resumed one in place.
     */
    private val foregroundActivities = mutableListOf<Activity>()

    val foregroundActivity: Activity? get() = synchronized(foregroundActivities) {
        foregroundActivities.lastOrNull()
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(
            object : JaldaviaActivityLifecycleCallbacks() {

                override fun onJaldaviaActivityPaused(activity: Activity) {
                    synchronized(foregroundActivities) { foregroundActivities.remove(activity) }
                }

                override fun onJaldaviaActivityResumed(activity: Activity) {
                    synchronized(foregroundActivities) { foregroundActivities.add(activity) }
                }

            }
        )
    }
}
