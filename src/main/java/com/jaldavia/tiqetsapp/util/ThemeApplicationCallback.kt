/*
 * Keeps analytics informed of the app's theme. On application creation it applies the current
 * theme. It then reports the theme on each emission of the theme manager's observable, delivered
 * on the main thread, and on each configuration change, so a system dark mode switch is reported
 * as well.
 */
package com.jaldavia.tiqetsapp.util

import android.app.Application
import android.content.res.Configuration

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ThemeApplicationCallback(
    private val themeManager: ThemeManager,
    private val analytics: Analytics,
) : ApplicationCallback {

    override fun onCreate(application: Application) {
        themeManager.applyTheme()
        themeManager.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onThemeChange() }
    }

    override fun onConfigurationChange(newConfig: Configuration) {
        onThemeChange()
    }

    private fun onThemeChange() {
        // FOLLOW_SYSTEM is split by whether dark mode is currently active, so analytics records
        // the appearance actually shown.
        val theme = when (themeManager.currentTheme) {
            ThemeManager.Theme.LIGHT -> Analytics.Theme.LIGHT
            ThemeManager.Theme.DARK -> Analytics.Theme.DARK
            ThemeManager.Theme.FOLLOW_SYSTEM -> if (themeManager.isDarkThemeActive) {
                Analytics.Theme.FOLLOW_SYSTEM_DARK
            } else {
                Analytics.Theme.FOLLOW_SYSTEM_LIGHT
            }
        }
        analytics.setTheme(theme)
    }
}
