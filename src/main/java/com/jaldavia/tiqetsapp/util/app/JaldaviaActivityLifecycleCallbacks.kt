/*
 * Adapter over Application.ActivityLifecycleCallbacks that forwards each of the seven lifecycle
 * events to an open no-op hook, but only for activities whose runtime class name starts with the
 * app's package prefix. Subclasses override just the hooks they need, and activities from other
 * packages never reach them.
 */
package com.jaldavia.tiqetsapp.util.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class JaldaviaActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    open fun onJaldaviaActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    open fun onJaldaviaActivityStarted(activity: Activity) {}
    open fun onJaldaviaActivityResumed(activity: Activity) {}
    open fun onJaldaviaActivityPaused(activity: Activity) {}
    open fun onJaldaviaActivityStopped(activity: Activity) {}
    open fun onJaldaviaActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    open fun onJaldaviaActivityDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivityStopped(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (isJaldaviaActivity(activity)) {
            onJaldaviaActivityDestroyed(activity)
        }
    }

    /**
     * For example, "com.jaldavia.tiqetsapp.ui.X" and inner classes such as
     * "com.jaldavia.tiqetsapp.Outer$Inner" pass; the trailing dot in the prefix rejects
     * "com.jaldavia.tiqetsappextra.X".
     */
    private fun isJaldaviaActivity(activity: Activity): Boolean =
        activity::class.java.name.startsWith(PACKAGE_PREFIX)

    companion object {
        private const val PACKAGE_PREFIX = "com.jaldavia.tiqetsapp."
    }
}
