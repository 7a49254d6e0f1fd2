/*
 * Hands out two persistent random IDs. Each one is read from SharedPreferences or, if missing,
 * created as a new UUID and saved. The lazy properties cache the value per instance.
 */
package com.jaldavia.tiqetsapp

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import javax.inject.Inject

/**
 * Repository of persistent user-scoped IDs, generated and stored on first use.
 */
class UserTokensRepository @Inject constructor(
    private val prefs: SharedPreferences,
) {
    val appInstallToken: String by lazy {
        getToken(KEY_APP_INSTALL_TOKEN)
    }

    val shopperReference: String by lazy {
        getToken(KEY_SHOPPER_REFERENCE)
    }

    /**
     * A stored value wins; otherwise commit = true writes the new UUID synchronously, so it is on
     * disk before it is returned.
     */
    private fun getToken(name: String): String =
        prefs.getString(name, null)
            ?: UUID.randomUUID().toString().also {
                prefs.edit(commit = true) { putString(name, it) }
            }

    companion object {
        /**
         * These strings are the stored preference keys, so renaming one makes existing installs
         * generate a new token.
         */
        private const val KEY_APP_INSTALL_TOKEN = "KEY_APP_INSTALL_TOKEN"
        private const val KEY_SHOPPER_REFERENCE = "KEY_SHOPPER_REFERENCE"
    }
}
