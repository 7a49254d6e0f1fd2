/*
 * Holds at most one pending text and shows it as a snackbar in the next app activity that resumes
 * and has a snackbar parent. On resume it shows at once if the content view is already laid out,
 * otherwise after the next layout pass via a one-shot listener. Storing a new message before it is
 * shown replaces the old one.
 */
package com.jaldavia.tiqetsapp.util.app

import android.app.Activity
import android.app.Application
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.extension.getSnackbarParent

/** Can display a message across activities. */
class GlobalMessenger(
    private val extendSnackbarDuration: Boolean,
    private val crashlyticsLogger: CrashlyticsLogger,
) : ApplicationCallback {

    private var messageToShow: String? = null

    private fun showMessageIfNeeded(activity: Activity) {
        val message = this.messageToShow
            ?: return
        // We can't show the snackbar if there is no enclosing layout.
        val container = activity.getSnackbarParent(crashlyticsLogger = crashlyticsLogger)
            ?: return
        // Cleared only once a container is found, so an activity without one leaves the message
        // for the next activity.
        this.messageToShow = null
        // The duration is 30_000 ms when extendSnackbarDuration is set, otherwise LENGTH_LONG.
        Snackbar.make(
            container,
            message,
            if (extendSnackbarDuration) 30_000 else Snackbar.LENGTH_LONG,
        ).show()
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(object : JaldaviaActivityLifecycleCallbacks() {
            override fun onJaldaviaActivityResumed(activity: Activity) {
                // Wait until the content view has been laid out before showing the message.
                val contentView: View = activity.findViewById(android.R.id.content)
                // A pending layout request means sizes may still change, so showing waits for that
                // layout.
                if (contentView.isLaidOut && !contentView.isLayoutRequested) {
                    showMessageIfNeeded(activity)
                } else {
                    contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed before showing so later layout passes of this view do not
                            // try again.
                            contentView.removeOnLayoutChangeListener(this)
                            showMessageIfNeeded(activity)
                        }
                    })
                }
            }
        })
    }

    fun showMessageInNextActivity(message: String) {
        this.messageToShow = message
    }
}
