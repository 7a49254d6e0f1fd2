/*
 * Handles screen changes for the onboarding activity. Going to home or to its wallet tab also
 * finishes onboarding so it leaves the back stack, while login is handed to the activity itself.
 */
package com.jaldavia.tiqetsapp.onboarding.view

import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity

class OnboardingNavigation(private val activity: OnboardingActivity) {

    fun close() {
        activity.finish()
    }

    fun showDiscoverScreen() {
        activity.startActivity(HomeActivity.getIntent(activity))
        activity.finish()
    }

    fun showWalletScreen() {
        activity.startActivity(HomeActivity.getWalletTabIntent(activity))
        activity.finish()
    }

    fun startLogin() {
        activity.startLogin()
    }
}
