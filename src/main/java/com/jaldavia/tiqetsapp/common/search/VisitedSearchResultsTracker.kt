/*
 * Stores the last 50 visited result paths as one space-joined string in a key-value store. Until
 * the new key is written, reads fall back to a legacy value.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.persistence.KeyValueStore
import com.jaldavia.tiqetsapp.common.persistence.KeyValueStoreMigrationHelper

class VisitedSearchResultsTracker(
    private val keyValueStore: KeyValueStore,
    private val keyValueStoreMigrationHelper: KeyValueStoreMigrationHelper,
) {

    /**
     * Appends to whatever getJoinedPaths returns, so legacy paths carry over. With 50 already
     * stored, the oldest is dropped. The legacy copy is cleared afterwards because the new key now
     * holds its paths.
     */
    fun add(path: String) {
        keyValueStore.putString(
            STORAGE_KEY,
            (((getJoinedPaths()?.split(SEPARATOR)) ?: emptyList<String>()) + listOf(path))
                .takeLast(HISTORY_LIMIT)
                .joinToString(SEPARATOR),
        )
        keyValueStoreMigrationHelper.clearLegacyVisitedSearchResultPaths()
    }

    fun clear() {
        keyValueStoreMigrationHelper.clearLegacyVisitedSearchResultPaths()
        keyValueStore.remove(STORAGE_KEY)
    }

    /**
     * The new key wins whenever it exists.
     */
    fun getJoinedPaths(): String? =
        keyValueStore.getString(STORAGE_KEY)
            ?: keyValueStoreMigrationHelper.legacyVisitedSearchResultPaths

    companion object {
        private const val SEPARATOR = " "
        private const val STORAGE_KEY = "VISITED_SEARCH_RESULT_PATHS"
        private const val HISTORY_LIMIT = 50
    }
}
