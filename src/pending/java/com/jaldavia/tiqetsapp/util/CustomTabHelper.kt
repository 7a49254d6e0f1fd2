package com.jaldavia.tiqetsapp.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import customtabs.TabIntent

class CustomTabHelper(
        private val activity: Activity,
        private val urlNavigation: UrlNavigation
) {

    fun launchCustomTab(url: Uri) {
        try {
            val intentBuilder = TabIntent.Builder()
            // The toolbar color is forced to be fully opaque
            val tabColor: Int? = activity.resolveColor(R.attr.colorTealDark) or 0xff000000.toInt()
            // The toolbar color goes into the color scheme bundle only when a color was resolved.
            intentBuilder.colorSchemeBundle = Bundle().apply {
                if (tabColor != null) {
                    putInt("android.support.customtabs.extra.TOOLBAR_COLOR", tabColor)
                }
            }
            intentBuilder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            val customTabsIntent = intentBuilder.build()
            customTabsIntent.launchUrl(activity, url)
        } catch (e: ActivityNotFoundException) {
            logError(this, "Couldn't launch the URL $url", e)
            urlNavigation.goToWebUrl(url.toString())
        }
    }
}
