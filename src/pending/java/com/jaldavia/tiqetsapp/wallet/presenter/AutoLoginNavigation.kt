/*
 * Turns auto-login outcomes into screen actions. It closes the hosting activity with a success or
 * expired-token result, shows an error dialog with a localized title and message for a login or
 * network failure, or queues a sign-in confirmation through the global messenger.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger

class AutoLoginNavigation(
    private val activity: AutoLoginActivity,
    private val globalMessenger: GlobalMessenger,
) {
    fun dismissWithSuccess() {
        activity.dismissWithSuccess()
    }

    fun dismissWithExpiredTokenResult() {
        activity.dismissWithExpiredTokenResult()
    }

    fun showAutoLoginErrorDialog() {
        activity.showErrorDialog(
            title = activity.getString(R.string.error_dialog_title_auto_login),
            message = activity.getString(R.string.error_dialog_message_auto_login),
        )
    }

    fun showNetworkErrorDialog() {
        activity.showErrorDialog(
            title = activity.getString(R.string.error_dialog_title_network),
            message = activity.getString(R.string.error_dialog_message_network_auto_login),
        )
    }

    /**
     * The email fills the placeholder in the string resource, and the messenger shows the text in
     * the next activity rather than in this one.
     */
    fun showAutoLoginSuccessfulMessage(email: String) {
        globalMessenger.showMessageInNextActivity(
            activity.getString(R.string.automatically_signed_in_as, email)
        )
    }
}
