/*
 * Holds the API base URL. A stored preference overrides the base_url string resource, and reset()
 * clears the override so that value falls back to defaultValue.
 */
package com.jaldavia.tiqetsapp.debug

import android.content.Context
import android.content.SharedPreferences
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.delegate.PreferencesDelegate

class BaseUrlRepository(
    context: Context,
    sharedPreferences: SharedPreferences,
) {
    val defaultValue = context.getString(R.string.base_url)

    private var preferenceValue: String? by PreferencesDelegate.string(
        sharedPreferences, BASE_URL_NAME, defaultValue, true
    )

    var value: String
        get() = preferenceValue ?: defaultValue
        set(value) {
            preferenceValue = value
        }

    /**
     * True whenever value equals defaultValue, including when nothing is stored.
     */
    val hasTrustedSsl: Boolean
        get() = value == defaultValue

    fun reset() {
        preferenceValue = null
    }

    companion object {
        private const val BASE_URL_NAME = "BASE_URL"
    }
}
