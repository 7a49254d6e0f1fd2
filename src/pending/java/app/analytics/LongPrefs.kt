/*
 * Stores long values in SharedPreferences by key: unset keys read as 0, and each write commits
 * synchronously and returns whether it succeeded.
 */
package app.analytics

import android.content.SharedPreferences
import storage.LongStorage

class LongPrefs(
    private val prefs: SharedPreferences,
) : LongStorage {
    override fun readLong(key: String): Long = prefs.getLong(key, 0)

    override fun writeLong(
        value: Long,
        key: String,
    ): Boolean = prefs.edit().putLong(key, value).commit()
}
