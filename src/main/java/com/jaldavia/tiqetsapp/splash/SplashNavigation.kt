/*
 * Wraps the moves the splash screen can make from its activity: delegating URL actions, opening
 * onboarding, opening the upgrade wall with its pending action, and closing.
 */
package com.jaldavia.tiqetsapp.splash

import android.app.Activity
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity
import com.jaldavia.tiqetsapp.upgradewall.UpgradeState
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity

class SplashNavigation(
    private val activity: Activity,
    private val urlNavigation: UrlNavigation,
) {
    fun handleAction(action: JaldaviaUrlAction, animated: Boolean) {
        urlNavigation.handleAction(action, animated)
    }

    fun showOnboarding() {
        activity.startActivity(OnboardingActivity.newIntent(activity))
    }

    fun showUpgradeWall(upgradeState: UpgradeState.NeedsUpgrade, action: JaldaviaUrlAction) {
        val intent = UpgradeWallActivity.getIntent(activity, upgradeState, action)
        // UrlNavigation marks the upgrade-wall intent as an external launch before it is started.
        UrlNavigation.setExternalLaunch(intent)
        activity.startActivity(intent)
    }

    fun close(animated: Boolean) {
        activity.finish()
        if (animated) {
            // No enter animation and a fade-out exit, applied right after finish().
            activity.overridePendingTransition(0, android.R.anim.fade_out)
        }
    }
}
