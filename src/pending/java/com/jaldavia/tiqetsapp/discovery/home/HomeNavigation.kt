/*
 * Wraps one Activity so home-screen code can close it, open the upgrade wall for a NeedsUpgrade
 * state, or show the rate dialog.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.app.Activity

import com.jaldavia.tiqetsapp.upgradewall.UpgradeState
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity

class HomeNavigation(
    private val activity: Activity,
    private val rateAppDialogHelper: RateAppDialogHelper
) {

    fun finish() {
        activity.finish()
    }

    fun showUpgradeWall(upgradeState: UpgradeState.NeedsUpgrade) {
        activity.startActivity(UpgradeWallActivity.getIntent(activity, upgradeState))
    }

    /**
     * Does nothing unless the helper finished a preload beforehand.
     */
    fun showRateAppDialogIfPreloaded() {
        rateAppDialogHelper.showDialogIfPreloaded(activity)
    }
}
