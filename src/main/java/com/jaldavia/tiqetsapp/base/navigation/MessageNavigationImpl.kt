/*
 * Shows messages as snackbars on the activity's snackbarParent and returns a handle that can
 * dismiss them. Nothing is shown, and null is returned, when the activity is finishing or
 * destroyed or when building the snackbar throws a NullPointerException.
 */
package com.jaldavia.tiqetsapp.base.navigation

import android.app.Activity

import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.extension.snackbarParent

class MessageNavigationImpl(
    private val activity: Activity,
    private val crashlyticsLogger: CrashlyticsLogger,
) : MessageNavigation {

    override fun showMessage(
        message: CharSequence,
        @StringRes actionTextRes: Int,
        action: (() -> Unit)?,
        @BaseTransientBottomBar.Duration duration: Int,
    ): MessageHandle? {
        if (activity.isFinishing || activity.isDestroyed) return null
        try {
            val snackbar = activity.snackbarParent.let { Snackbar.make(it, message, duration) }

            // With the default of 0 no button is added, and a null action still yields a button
            // whose tap only dismisses the snackbar.
            if (actionTextRes != 0) {
                snackbar.setAction(actionTextRes) { action?.invoke() }
            }
            snackbar.show()

            return SnackbarMessageHandle(snackbar)
        } catch (e: NullPointerException) {
            logError("Couldn't show a message: ", e)
            crashlyticsLogger.logException(e)
            return null
        }
    }

    class SnackbarMessageHandle(private val snackbar: Snackbar) : MessageHandle {
        override fun dismiss() {
            snackbar.dismiss()
        }
    }
}
