/*
 * Checks whether the app may show notifications, opens the system notification settings for the
 * app, and decides whether to show a notification prompt on a given screen. The prompt decision
 * combines the live system state with per-screen dismissal flags kept in settingsRepository.
 */
package com.jaldavia.tiqetsapp.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen

class NotificationSettingsHelper(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * Below API 24 notifications are treated as enabled; a missing NotificationManager counts as
     * disabled.
     */
    val areNotificationsEnabled: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.getSystemService(NotificationManager::class.java)
                ?.areNotificationsEnabled() == true
        } else {
            true
        }

    fun openNotificationSettings(
        context: Context,
        startActivity: (intent: Intent) -> Unit
    ) {
        // API 26 and up uses the public settings action and package extra; older versions use the
        // same action string with the "app_package" and "app_uid" extras.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
        }
        // If no activity can handle the intent or starting it fails, the user sees a toast instead
        // of a crash.
        try {
            startActivity(intent)
        } catch (exception: Exception) {
            Toast.makeText(context, R.string.notification_settings_error, Toast.LENGTH_SHORT).show()
        }
    }

    fun shouldShowPrompt(screen: NotificationPromptSourceScreen): Boolean {
        if (this.areNotificationsEnabled) {
            return false
        }
        // Each screen has its own dismissal flag, so dismissing on HOME does not suppress the
        // prompt after payment.
        return when (screen) {
            NotificationPromptSourceScreen.HOME -> !settingsRepository.hasDismissedNotificationPermissionDialogOnDiscover
            NotificationPromptSourceScreen.PAYMENT_RESULT -> !settingsRepository.hasDismissedNotificationPermissionDialogOnPaymentResult
        }
    }
}
