/*
 * Builds the prefilled body for a customer service email. body() collects the OS release and API
 * level, a device name and the app version, and fills them into BODY_FORMAT in that order.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.os.Build
import com.jaldavia.tiqetsapp.base.versionCodeCompat

object CustomerServiceContact {

    const val EMAIL = "customerservice+android@company.example"
    const val SUBJECT_HELP = "Example App Support (Android)"

    private const val BODY_FORMAT = "OS: %1s\nDevice: %2s\nAndroid App %3s\n---\n\n\n"

    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // When the model matches the manufacturer ignoring case, the model alone is used so the
        // name is not repeated; otherwise both are joined by a space.
        return if (model.equals(manufacturer, true)) {
            model
        } else {
            "$manufacturer $model"
        }
    }

    fun body(context: Context): String {
        val os = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        val device = deviceName()
        val appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).let {
                "${it.versionName} (${it.versionCodeCompat})"
            }
        } catch (e: Exception) {
            // If the package lookup throws, the version is null and String.format writes it as the
            // text null.
            null
        }
        return String.format(BODY_FORMAT, os, device, appVersion)
    }
}
