/*
 * The upgrade-wall outcome derived from the config: Unknown until the offline config loads, then
 * no upgrade or a forced or suggested one.
 */
package com.jaldavia.tiqetsapp.upgradewall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpgradeState {
    object Unknown : UpgradeState() // Still loading config
    object NoUpgrade : UpgradeState()
    @Parcelize
    data class NeedsUpgrade(val forced: Boolean, val message: String?) :
        UpgradeState(), Parcelable
}
