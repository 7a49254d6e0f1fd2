/*
 * Forwards fetch scheduling to RemoteSettingsWorker with the context given at construction.
 */
package com.jaldavia.tiqetsapp.upgradewall

import android.content.Context

class UpgradeWallFetchScheduler(
    private val context: Context,
) {
    fun scheduleFetch() {
        RemoteSettingsWorker.scheduleFetch(context)
    }
}
