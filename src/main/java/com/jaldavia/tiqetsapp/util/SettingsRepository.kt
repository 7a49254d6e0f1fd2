package com.jaldavia.tiqetsapp.util

import android.content.SharedPreferences

import com.jaldavia.tiqetsapp.util.delegate.PreferencesDelegate

/**
 * Stores general app settings in [SharedPreferences].
 */
class SettingsRepository(sharedPreferences: SharedPreferences) {

    var hasDismissedNotificationPermissionDialogOnDiscover: Boolean by PreferencesDelegate.boolean(
        sharedPreferences = sharedPreferences,
        name = KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED_ON_DISCOVER_SCREEN
    )

    var hasDismissedNotificationPermissionDialogOnPaymentResult: Boolean by PreferencesDelegate.boolean(
        sharedPreferences = sharedPreferences,
        name = KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED_ON_PAYMENT_RESULT_SCREEN
    )

    /**
     * An email that will be pre-filled in the email input field
     */
    var preFillEmail: String? by PreferencesDelegate.string(
        sharedPreferences = sharedPreferences,
        name = KEY_PRE_FILL_EMAIL,
    )

    /**
     * An email that will be auto-filled in the email input field
     */
    var autoFillEmail: String? by PreferencesDelegate.string(
        sharedPreferences = sharedPreferences,
        name = KEY_AUTO_FILL_EMAIL,
    )

    /**
     * A boolean that indicates that the user has already seen the Onboarding
     */
    var onboardingDone: Boolean by PreferencesDelegate.boolean(
        sharedPreferences = sharedPreferences,
        name = KEY_ONBOARDING_DONE,
    )

    /**
     * Creation date of the order for which the rate past orders module was dismissed
     */
    var ratePastOrdersDismissedOrderCreatedDate: String? by PreferencesDelegate.string(
        sharedPreferences = sharedPreferences,
        name = KEY_RATE_PAST_ORDERS_MODULE_DISMISS_PRODUCT_DATE,
    )

    /**
     * These key strings name the values already saved on devices. Changing a string orphans what
     * was stored under it, so keep the strings even when renaming the constants.
     */
    companion object {
        private const val KEY_PRE_FILL_EMAIL = "KEY_PRE_FILL_EMAIL"

        private const val KEY_AUTO_FILL_EMAIL = "KEY_AUTO_FILL_EMAIL"

        private const val KEY_ONBOARDING_DONE = "KEY_ONBOARDING_DONE"

        private const val KEY_RATE_PAST_ORDERS_MODULE_DISMISS_PRODUCT_DATE = "KEY_RATE_PAST_ORDERS_MODULE_DISMISS_PRODUCT_DATE"

        // The stored key string differs from the constant name. Go by the string, because that is
        // what existing installs have saved under.
        private const val KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED_ON_DISCOVER_SCREEN = "SP_KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED"

        private const val KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED_ON_PAYMENT_RESULT_SCREEN = "SP_KEY_NOTIFICATION_PERMISSION_DIALOG_DISMISSED_ON_PAYMENT_RESULT_SCREEN"
    }
}
