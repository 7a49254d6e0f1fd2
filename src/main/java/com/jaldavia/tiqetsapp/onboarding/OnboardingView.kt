/*
 * Screen contract that the presenter drives: it renders presentation models, navigates to
 * discover, email verification or Google login, shows toasts and closes.
 */
package com.jaldavia.tiqetsapp.onboarding

import com.jaldavia.tiqetsapp.analytics.Analytics

interface OnboardingView {

    fun onPresentationModel(presentationModel: OnboardingPresentationModel)

    fun navigateToDiscover()

    fun navigateToVerifyEmail(loginSource: Analytics.LoginSource)

    fun navigateToGoogleLogin()

    fun showToast(message: String)

    fun close()
}
