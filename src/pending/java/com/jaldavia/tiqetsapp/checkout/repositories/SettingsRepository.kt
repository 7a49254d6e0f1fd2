/*
 * Wraps SharedPreferences as typed properties: most are delegated booleans and strings, while
 * referralUrl is stored with a timestamp and expires. Writing referralUrl also records the current
 * time. Reading it returns the URL only within the validity window after that write.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import android.content.SharedPreferences

import androidx.core.content.edit

import com.jaldavia.tiqetsapp.util.delegate.PreferencesDelegate

class SettingsRepository(
    private val sharedPreferences: SharedPreferences,
) {

    var hasDismissedNotificationPermissionDialog: Boolean by PreferencesDelegate.boolean(
        sharedPreferences,
        KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED,
    )

    var preFillEmail: String? by PreferencesDelegate.string(
        sharedPreferences,
        KEY_PRE_FILL_EMAIL,
    )

    var autoFillEmail: String? by PreferencesDelegate.string(
        sharedPreferences,
        KEY_AUTO_FILL_EMAIL,
    )

    var attributionTracker: String? by PreferencesDelegate.string(
        sharedPreferences,
        KEY_ATTRIBUTION_TRACKER,
    )

    var onboardingDone: Boolean by PreferencesDelegate.boolean(
        sharedPreferences,
        KEY_ONBOARDING_DONE,
    )
    var existingUserOnboardingChecked: Boolean by PreferencesDelegate.boolean(
        sharedPreferences,
        KEY_EXISTING_USER_ONBOARDING_CHECKED,
    )

    private inline fun onLastInteractionWithApp() {
        sharedPreferences.edit { putLong(KEY_LAST_INTERACTION_TIME, System.currentTimeMillis()) }
    }

    var referralUrl: String?
        get() {
            // Defaults to now when no time is stored, so a URL with no timestamp still reads as
            // valid.
            val lastInteractionWithApp = sharedPreferences.getLong(
                KEY_LAST_INTERACTION_TIME, System.currentTimeMillis()
            )
            // Example: written at time T, the URL is returned until T plus 14 days in milliseconds
            // and null afterwards; the stored string itself is not deleted.
            return if (System.currentTimeMillis() <= lastInteractionWithApp + REFERRAL_SESSION_VALIDITY_TIME)
                sharedPreferences.getString(KEY_REFERRAL_URL, null)
            else
                null
        }
        set(referralUrl) {
            // These are two separate edit blocks, so URL and timestamp are saved in two writes;
            // setting null still refreshes the timestamp.
            sharedPreferences.edit { putString(KEY_REFERRAL_URL, referralUrl) }
            onLastInteractionWithApp()
        }

    // Evaluated on each read, from the current referralUrl.
    val hasReferralUrl: Boolean
        get() = referralUrl != null

    companion object {
        private const val KEY_PRE_FILL_EMAIL = "KEY_PRE_FILL_EMAIL"
        private const val KEY_AUTO_FILL_EMAIL = "KEY_AUTO_FILL_EMAIL"
        private const val KEY_ATTRIBUTION_TRACKER = "KEY_ATTRIBUTION_TRACKER"
        private const val KEY_REFERRAL_URL = "KEY_REFERRAL_URL"
        private const val KEY_LAST_INTERACTION_TIME = "KEY_LAST_INTERACTION_TIME"
        /**
         * The product is computed in Int before toLong: 14 days gives 1,209,600,000, which fits
         * below Int.MAX_VALUE, but the Int product stays in range only up to 24 days.
         */
        private const val REFERRAL_SESSION_VALIDITY_TIME = (14 * 24 * 60 * 60 * 1000
            ).toLong() // 14 days
        private const val KEY_ONBOARDING_DONE = "KEY_ONBOARDING_DONE"
        private const val KEY_EXISTING_USER_ONBOARDING_CHECKED = "KEY_EXISTING_USER_ONBOARDING_CHECKED"
        private const val KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED =
            "SP_KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED"
    }
}
