/*
 * Waits for remote settings to finish loading, then closes itself. It reports any failure other
 * than a network error through the inherited logger.
 */
package com.jaldavia.tiqetsapp.settings.view

import android.content.Context
import android.content.Intent
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettings
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity

class InviteLinkLoadingActivity : RemoteSettingsLoadingActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, InviteLinkLoadingActivity::class.java)
        }
    }

    /**
     * Returns null on every call. While still loading it does nothing and the activity stays open;
     * once loading stops it finishes, whether the fetch succeeded or failed.
     */
    override fun handleRemoteSettings(remoteSettings: RemoteSettings): String? {
        if (!remoteSettings.isLoading) {
            // Network errors are expected; only other failures are reported.
            if (remoteSettings.error != null && remoteSettings.error !is BasicErrorState.Network) {
                crashlyticsLogger.logOrThrowDebug(
                    Exception("Remote settings fetch failed silently.")
                )
            }

            finish()
        }
        return null
    }
}
