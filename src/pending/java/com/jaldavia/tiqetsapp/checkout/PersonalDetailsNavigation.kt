/*
 * Starts Facebook or Google login activities from a fragment, each with its own request code, and
 * later claims their results in onActivityResult. When a login fails, it shows the error through
 * the delegated ErrorNavigation. The host fragment must pass its activity results here, and a
 * false return means the result belongs to other code.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Intent
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.account.view.FacebookLoginActivity
import com.jaldavia.tiqetsapp.account.view.GoogleLoginActivity
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation

/**
 * Delegation to errorNavigation supplies showError, which onActivityResult uses to report login
 * failures.
 */
class PersonalDetailsNavigation(
    private val fragment: Fragment,
    errorNavigation: ErrorNavigation
) : ErrorNavigation by errorNavigation {

    fun navigateToFacebookLogin() {
        // Without an attached context no intent can be built, so the call quietly does nothing and
        // no result will arrive later.
        val context = fragment.context ?: return
        fragment.startActivityForResult(
            FacebookLoginActivity.newIntent(context),
            REQUEST_CODE_FACEBOOK_LOGIN
        )
    }

    fun navigateToGoogleLogin() {
        val context = fragment.context ?: return
        fragment.startActivityForResult(
            GoogleLoginActivity.newIntent(context),
            REQUEST_CODE_GOOGLE_LOGIN
        )
    }

    /**
     * @return true if [requestCode] belongs to one of the login requests started here, false otherwise
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Both login codes share one branch, so Facebook and Google results are handled the same
        // way.
        when (requestCode) {
            REQUEST_CODE_FACEBOOK_LOGIN, REQUEST_CODE_GOOGLE_LOGIN -> {
                // Result code 1 signals a failed social login
                if (resultCode == 1) {
                    val error = SocialLoginActivity.getResultError(data)
                    // A failed result with no readable error shows nothing, but it is still
                    // claimed.
                    if (error != null) {
                        showError(error)
                    }
                }
                // The result is claimed whatever its result code, so the caller also gets true for
                // successful or cancelled logins.
                return true
            }
        }
        return false
    }

    companion object {
        private const val REQUEST_CODE_FACEBOOK_LOGIN = 2
        private const val REQUEST_CODE_GOOGLE_LOGIN = 1
    }
}
