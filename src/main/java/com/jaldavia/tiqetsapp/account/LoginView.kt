/*
 * Navigation and finish actions that LoginPresenter asks its attached view to perform.
 */
package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.analytics.Analytics

interface LoginView {
    fun navigateToVerifyEmail(loginSource: Analytics.LoginSource)

    fun navigateToGoogleLogin()

    fun finishWithSuccess()
}
