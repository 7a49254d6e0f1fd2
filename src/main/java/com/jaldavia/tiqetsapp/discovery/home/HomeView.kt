/*
 * Implemented by the home screen; the presenter calls it on every update and whenever an upgrade
 * is needed.
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.upgradewall.UpgradeState

/**
 * Callbacks the home presenter uses to render the tab bar and to show the upgrade wall.
 */
interface HomeView {
    fun onPresentationModel(presentationModel: HomePresentationModel)
    fun showUpgradeWall(upgradeState: UpgradeState.NeedsUpgrade)
}
