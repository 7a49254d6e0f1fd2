/*
 * Exposes one legacy string entry from the given SharedPreferences for reading and for removal, so
 * a migration can read the value before clearing it.
 */
package com.jaldavia.tiqetsapp.persistence

import android.content.SharedPreferences
import androidx.core.content.edit

import com.jaldavia.tiqetsapp.common.persistence.KeyValueStoreMigrationHelper

class AndroidKeyValueStoreMigrationHelper(
    private val sharedPreferences: SharedPreferences,
) : KeyValueStoreMigrationHelper {

    /**
     * Skips the edit when the key is absent, so repeated calls change nothing.
     */
    override fun clearLegacyVisitedSearchResultPaths() {
        if (sharedPreferences.contains(KEY_VISITED_SEARCH_RESULT_PATHS)) {
            sharedPreferences.edit {
                remove(KEY_VISITED_SEARCH_RESULT_PATHS)
            }
        }
    }

    /**
     * Null when the key was never written or has already been cleared.
     */
    override val legacyVisitedSearchResultPaths: String?
        get() = sharedPreferences.getString(KEY_VISITED_SEARCH_RESULT_PATHS, null)

    companion object {
        private const val KEY_VISITED_SEARCH_RESULT_PATHS = "PREF_VISITED_SEARCH_RESULT_PATHS"
    }
}
