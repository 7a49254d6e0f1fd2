/*
 * Exposes nullable legacy visited search result paths and a way to clear them.
 */
package com.jaldavia.tiqetsapp.common.persistence

interface KeyValueStoreMigrationHelper {
    val legacyVisitedSearchResultPaths: String?

    fun clearLegacyVisitedSearchResultPaths()
}
