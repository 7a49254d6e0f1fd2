/*
 * Keeps the latest search result as observable state and runs at most one search job at a time.
 * The submitted query and filter are remembered, so fetchIfNeeded can skip repeats and fetch can
 * decide whether to debounce. Each job sends the tracker's visited paths along with the query.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchRepository(
    private val searchApi: SearchApi,
    private val visitedSearchResultsTracker: VisitedSearchResultsTracker,
) {

    data class State(
        val isLoading: Boolean = false,
        val response: SearchResponse? = null,
        val error: HttpErrorCause? = null,
    )

    private val state = MutableStateFlow(State())
    val flow = state.asStateFlow()

    private var submittedQuery: String? = null
    private var submittedFilter: String? = null
    private var queryJob: Job? = null

    /**
     * Clearing the submitted query makes the next fetch run without debounce.
     */
    fun destroy() {
        submittedQuery = null
        submittedFilter = null
        queryJob?.cancel()
        state.update {
            it.copy(isLoading = false, error = null)
        }
    }

    fun fetchIfNeeded(query: String, filter: String?) {
        if (query != submittedQuery || filter != submittedFilter) {
            fetch(query, filter)
        }
    }

    fun fetch(query: String, filter: String?) {
        // Debounce applies only when a query was already submitted and the filter is unchanged. A
        // first search, or a filter switch, runs at once. Typing "pa" then "par" within 250 ms
        // cancels the delayed first job, so only "par" is sent.
        val updateImmediately = submittedQuery == null || filter != submittedFilter

        submittedQuery = query
        submittedFilter = filter

        queryJob?.cancel()
        state.update {
            it.copy(isLoading = false, error = null)
        }
        queryJob = CoroutineScope(Dispatchers.Main).launch {
            if (!updateImmediately) delay(SEARCH_DEBOUNCE_TIMEOUT)

            state.update {
                it.copy(isLoading = true)
            }
            val visitedSearchResultPaths = visitedSearchResultsTracker.getJoinedPaths()
            val result = searchApi.search(
                query = query,
                filter = filter,
                visitedSearchPaths = visitedSearchResultPaths,
            )

            // A failed call keeps the previous response and only sets the error.
            state.update {
                it.copy(
                    isLoading = false,
                    response = result.successValueOrNull ?: it.response,
                    error = result.errorCauseOrNull,
                )
            }
        }
    }

    companion object {
        private const val SEARCH_DEBOUNCE_TIMEOUT = 250L // ms
    }
}
