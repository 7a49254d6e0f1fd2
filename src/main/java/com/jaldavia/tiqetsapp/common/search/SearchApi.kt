/*
 * Declares one suspending search call that returns an HttpResult of a SearchResponse.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.http.HttpResult

interface SearchApi {
    suspend fun search(query: String?, filter: String?, visitedSearchPaths: String?): HttpResult<SearchResponse>
}
