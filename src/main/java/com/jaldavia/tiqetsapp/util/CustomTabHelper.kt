/*
 * Opens a URL in a Custom Tab with an opaque themed toolbar and the page title shown, and hands
 * the URL to the app's web navigation if no activity can show the tab.
 */
package com.jaldavia.tiqetsapp.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.extension.resolveColor

class CustomTabHelper(
        private val activity: Activity,
        private val urlNavigation: UrlNavigation
) {

    fun launchCustomTab(url: Uri) {
        try {
            val intentBuilder = CustomTabsIntent.Builder()
            // The toolbar color is forced to be fully opaque
            val tabColor = activity.resolveColor(R.attr.colorTealDark) or 0xff000000.toInt()
            intentBuilder.setToolbarColor(tabColor)
            intentBuilder.setShowTitle(true)
            val customTabsIntent = intentBuilder.build()
            customTabsIntent.launchUrl(activity, url)
        } catch (e: ActivityNotFoundException) {
            logError("Couldn't launch the URL $url", e)
            urlNavigation.goToWebUrl(url.toString())
        }
    }
}
