/*
 * Opens a WhatsApp chat with the support number from remote settings once they load, returning an
 * error message to show or null.
 */
package com.jaldavia.tiqetsapp.help.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettings
import com.jaldavia.tiqetsapp.util.getToastMessage
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity

class WhatsAppNumberLoadingActivity : RemoteSettingsLoadingActivity() {

    override fun handleRemoteSettings(remoteSettings: RemoteSettings): String? {
        val phoneNumber = remoteSettings.whatsAppPhoneNumber
        // A successful launch returns null, so the elvis still goes on to evaluate the settings
        // error's toast message.
        return phoneNumber?.let { attemptNavigateToWhatsApp(it) } ?: remoteSettings.error?.getToastMessage(this)
    }

    private fun attemptNavigateToWhatsApp(phoneNumber: String): String? {
        analytics.onSupportContact(Analytics.SupportType.WHATS_APP)
        rateAppPromptHelper.onCustomerSupportChannelOpened()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phoneNumber"))
        try {
            startActivity(intent)
        } catch (ignored: Throwable) {
            return getString(R.string.snackbar_generic_error)
        }
        // The activity closes only after a launch succeeds; on failure it stays open and returns
        // the message.
        finish()
        return null
    }

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, WhatsAppNumberLoadingActivity::class.java)
    }
}
