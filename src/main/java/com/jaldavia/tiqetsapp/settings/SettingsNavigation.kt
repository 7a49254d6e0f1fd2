/*
 * Turns settings actions into screen launches. Most methods start an activity from an intent that
 * the target screen builds. Sharing and theme choices go through the settings fragment instead.
 * Error and mail navigation are passed to the injected implementations by delegation. For sharing,
 * loadShareAppUrl opens a loading screen, and startShareAppChooser opens a share chooser for an
 * invite URL it is given.
 */
package com.jaldavia.tiqetsapp.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.AccountActivity
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.WebViewActivity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.help.view.WhatsAppNumberLoadingActivity
import com.jaldavia.tiqetsapp.settings.view.AcknowledgementsActivity
import com.jaldavia.tiqetsapp.settings.view.InviteLinkLoadingActivity
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment
import com.jaldavia.tiqetsapp.util.DranebexWrapper
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.ThemeManager
import com.jaldavia.tiqetsapp.util.extension.startShareChooser

class SettingsNavigation(
    private val activity: Activity,
    private val fragment: SettingsFragment,
    errorNavigation: ErrorNavigation,
    mailNavigation: MailNavigation,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val localeHelper: LocaleHelper,
    private val dranebex: DranebexWrapper,
    private val crashlyticsLogger: CrashlyticsLogger,
) : ErrorNavigation by errorNavigation,
    MailNavigation by mailNavigation {

    /**
     * Resolves the debug intent against the package manager. A null result means no activity with
     * that class name exists in this package, so the method returns false.
     */
    fun canLaunchDebug() = createDebugIntent(activity)
        .resolveActivityInfo(activity.packageManager, 0) != null

    /**
     * Launches through the fragment's launcher rather than startActivity, so the loading screen's
     * result is delivered to the fragment.
     */
    fun loadShareAppUrl() = fragment.shareAppLauncher
        .launch(InviteLinkLoadingActivity.newIntent(activity))

    fun navigateToAcknowledgements() = activity
        .startActivity(AcknowledgementsActivity.newIntent(activity))

    fun navigateToCurrency() = activity
        .startActivity(SettingsCurrencyActivity.newIntent(activity))

    fun navigateToDebug() = activity.startActivity(createDebugIntent(activity))

    fun navigateToHelpWhatsApp() = activity.startActivity(
        WhatsAppNumberLoadingActivity.newIntent(activity)
    )

    fun navigateToDranebex() = dranebex.navigateToDranebex()

    fun navigateToLogin() = activity.startActivity(
        LoginActivity.newIntent(activity, Analytics.LoginSource.OPTIONS)
    )

    /**
     * The helper picks the intent to open and passes it back through the lambda, which starts it
     * from this activity.
     */
    fun navigateToNotifications() = notificationSettingsHelper
        .openNotificationSettings(activity) { activity.startActivity(it) }

    fun navigateToPrivacyPolicy() = activity
        .startActivity(WebViewActivity.newPrivacyPolicyIntent(activity))

    fun navigateToProfile() = activity.startActivity(AccountActivity.newIntent(activity))

    /**
     * Works only on Android 13 (API 33) and later. On older versions the method does nothing.
     */
    fun navigateToSystemLevelPerAppLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // The "package:" data URI points the system language screen at this app's own
                // entry.
                activity.startActivity(
                    Intent(Settings.ACTION_APP_LOCALE_SETTINGS)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(Uri.parse("package:" + activity.packageName))
                )
            } catch (e: Exception) {
                // Any exception from starting the screen, such as no activity handling the action,
                // goes to the logger first. After that a short error toast is shown.
                crashlyticsLogger.logOrThrowDebug(e)
                Toast.makeText(activity, R.string.app_locale_settings_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun navigateToTermsAndConditions() = activity
        .startActivity(WebViewActivity.newTermsAndConditionsIntent(activity))

    fun showThemeOptions(themes: List<ThemeManager.Theme>, currentTheme: ThemeManager.Theme) =
        fragment.showThemeOptions(themes, currentTheme)

    fun startShareAppChooser(inviteUrl: String) {
        activity.startShareChooser(
            activity.getString(R.string.share_app_message, inviteUrl),
            activity.getString(R.string.share_app_chooser_title),
        )
    }

    companion object {

        /**
         * The debug screen is named by a string rather than a class reference. The intent resolves
         * only if an activity with this exact name is present, which canLaunchDebug checks.
         */
        private const val DEBUG_ACTIVITY_NAME = "com.jaldavia.tiqetsapp.debug.view.DebugActivity"

        private fun createDebugIntent(context: Context): Intent {
            // Builds an explicit intent with no action that targets only this component inside the
            // app's own package.
            return Intent().setComponent(ComponentName(context.packageName, DEBUG_ACTIVITY_NAME))
        }
    }
}
