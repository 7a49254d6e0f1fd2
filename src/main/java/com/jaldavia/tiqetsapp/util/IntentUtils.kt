/*
 * Opens the app's store listing, trying the store's own URI scheme first and the web page as a
 * fallback.
 */
package com.jaldavia.tiqetsapp.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jaldavia.tiqetsapp.util.extension.playStoreUrl

object IntentUtils {

    /**
     * Opens this app's page in the Play Store app, or in the browser without it.
     */
    fun launchPlayStore(context: Context) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        try {
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // This branch runs when no installed app handles the market scheme; the https page
            // opens in a browser.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.playStoreUrl())))
        }
    }
}
