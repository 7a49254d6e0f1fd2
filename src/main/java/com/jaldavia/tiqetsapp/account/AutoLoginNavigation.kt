/*
 * Wraps an AutoLoginActivity and a GlobalMessenger so callers can finish or dismiss the auto-login
 * screen and queue a sign-in confirmation.
 */
package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger

class AutoLoginNavigation(
    private val activity: AutoLoginActivity,
    private val globalMessenger: GlobalMessenger
) {

    fun closeScreen() {
        activity.finish()
    }

    fun dismissWithExpiredTokenResult() {
        activity.dismissWithExpiredTokenResult()
    }

    fun dismissWithSuccess() {
        activity.dismissWithSuccess()
    }

    /**
     * The text is built from the activity's string resource and the email, then handed to
     * GlobalMessenger for the next activity.
     */
    fun showAutoLoginSuccessfulMessage(email: String) {
        globalMessenger.showMessageInNextActivity(
            activity.getString(R.string.automatically_signed_in_as, email)
        )
    }
}
