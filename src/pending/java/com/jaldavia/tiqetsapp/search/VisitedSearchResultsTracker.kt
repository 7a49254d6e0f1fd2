/*
 * Keeps the paths of visited search results in SharedPreferences as one space-joined string,
 * newest first and capped at HISTORY_LIMIT. SearchPresenter sends this string with each search.
 */
package com.jaldavia.tiqetsapp.search

import android.content.SharedPreferences
import androidx.core.content.edit

class VisitedSearchResultsTracker(private val sharedPreferences: SharedPreferences) {
    /**
     * Returns nullable joined paths string, formatted as "path1 path2 path3"
     */
    fun getJoinedPaths(): String? =
        sharedPreferences.getString(PREF_VISITED_SEARCH_RESULT_PATHS, null)

    /**
     * Puts the new path first and keeps the first 50 entries; duplicates are not removed. For
     * example, a stored "b c" followed by add("a") becomes "a b c". A path that contains a space
     * is read back as several entries.
     */
    fun add(path: String) {
        sharedPreferences.edit {
            val historyArray = getJoinedPaths()
                ?.split(SEPARATOR)
                .orEmpty()

            val newHistory = listOf(path).plus(historyArray).take(HISTORY_LIMIT)
            putString(
                PREF_VISITED_SEARCH_RESULT_PATHS,
                newHistory.joinToString(SEPARATOR)
            )
        }
    }

    companion object {
        const val PREF_VISITED_SEARCH_RESULT_PATHS = "PREF_VISITED_SEARCH_RESULT_PATHS"
        const val SEPARATOR = " "
        const val HISTORY_LIMIT = 50 * 1
    }
}
