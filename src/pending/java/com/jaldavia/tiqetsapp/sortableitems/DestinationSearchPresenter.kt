/*
 * Drives a destination search screen: typed, submitted and retried queries flow through one
 * BehaviorSubject into an Rx chain that filters repeats, shows loading, debounces typing, calls
 * the search API off the main thread and renders results or an error with retry. The chain is
 * built in the lifecycle's onCreate and disposed in onDestroy. Analytics, state saving and retry
 * all read the subject's latest value. The presentation model is replaced on the main thread, each
 * time with a copy of the previous one.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsDestinationResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class DestinationSearchPresenter(
    screen: String,
    private val currentDestination: SortableDestination,
    private val view: PresenterView<DestinationSearchPresentationModel>,
    private val api: SortableItemsApi,
    private val navigation: DestinationSearchNavigation,
    private val analytics: Analytics,
    savedInstanceState: Bundle?
) {
    private companion object {
        const val SEARCH_DEBOUNCE_TIMEOUT = 250L
        const val STATE_QUERY = "STATE_QUERY"
    }

    private val screenName = screen
    /**
     * Holds the latest request, whose query is read as the current one even while its search is
     * still pending.
     */
    private val queryObservable = BehaviorSubject.create<SearchRequest>()
    private var presentationModel = DestinationSearchPresentationModel()
    private var queryDisposable: Disposable? = null
    /**
     * Stays true until the first successful response; onQueryLoading passes it and its negation as
     * the model's first two flags.
     */
    private var isInitialLoad = true
    /**
     * Read each time a typed query builds its debounce timer, so replacing it changes the timing
     * only of later queries.
     */
    var debounceScheduler: Scheduler = Schedulers.computation()

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                subscribeToQuery()
                // Restores the saved query, or an empty one, without delay so results load at
                // once.
                submitQuery(savedInstanceState?.getString(STATE_QUERY) ?: "")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops any pending debounce or in-flight search, so no response reaches the view
                // after destroy.
                queryDisposable?.dispose()
            }
        })
    }

    private fun subscribeToQuery() {
        // A request with the same query as the previous one is dropped unless forced, so a retry
        // passes even though its text is unchanged. Loading is shown before the debounce, so it
        // appears on each keystroke. switchMapSingle discards an older search when a newer request
        // arrives.
        queryDisposable = queryObservable
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged { previous, current -> previous.query == current.query && !current.force }
            .doOnEach { onQueryLoading() }
            // Typed queries are debounced; submitted and retried ones pass through immediately
            .debounce { delayForQuery(it) }
            .observeOn(Schedulers.io())
            .switchMapSingle { searchQuery(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSearchResponse(it) }
    }

    private fun submitQuery(query: String) {
        queryObservable.onNext(SearchRequest(query, withDelay = false, force = false))
    }

    /**
     * Reports the latest query, which is null only if onCreate has not yet submitted one.
     */
    fun onFinish() {
        analytics.onDestinationSearchClose(screenName, queryObservable.value?.query)
    }

    fun onDestinationClick(destination: SortableDestination) {
        analytics.onDestinationSearchSuggestionInteraction(screenName, queryObservable.value?.query, destination)
        navigation.finishWithDestination(destination)
    }

    /**
     * The saved query is read back in onCreate.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_QUERY, queryObservable.value?.query)
    }

    /**
     * Typed text is debounced; typing "a", "m", "s" within 250 ms of each other triggers one
     * search, for "ams".
     */
    fun onQueryChange(query: String) = queryObservable.onNext(SearchRequest(query, withDelay = true, force = false))

    private fun onQueryLoading() = setPresentationModel(
        presentationModel.copy(isInitialLoad, !isInitialLoad)
    ).also { navigation.hideErrorWithRetry() }

    /**
     * With an empty query, the current destination's type and id are sent as origin; with text
     * both are null. Failures become SearchResponse.Error, so the Rx chain keeps running after a
     * failed call.
     */
    private fun searchQuery(request: SearchRequest) = api
        .searchDestinations(
            originDestinationType = if (request.query.isEmpty()) currentDestination?.type else null,
            originDestinationId = if (request.query.isEmpty()) currentDestination?.id else null,
            queryToBeEncoded = request.query
        )
        .map { toSuccess(request, it) }
        .onErrorReturn { toError(request, it) }

    private fun onSearchResponse(response: SearchResponse) {
        // True when a newer request was submitted after this one, e.g. a response for "am"
        // arriving while "ams" waits in the debounce.
        val isNewQuery = queryObservable.value?.query != response.query
        when (response) {
            is SearchResponse.Success -> {
                isInitialLoad = false
                presentationModel = presentationModel.copy(
                    false,
                    isNewQuery,
                    response.result.destinations.map { destination ->
                        DestinationSuggestion(destination, destination == currentDestination)
                    }
                )
                view.onPresentationModel(presentationModel)
            }
            is SearchResponse.Error -> {
                setPresentationModel(presentationModel.copy(false, isNewQuery))
                // Retry re-sends the latest request with force set, so the duplicate filter lets
                // the same text through, and with no delay, so it searches at once.
                queryObservable.value?.let { failedQuery ->
                    navigation.showErrorWithRetry(response.error) {
                        queryObservable.onNext(failedQuery.copy(withDelay = false, force = true))
                    }
                }
            }
        }
    }

    private fun setPresentationModel(presentationModel: DestinationSearchPresentationModel) {
        this.presentationModel = presentationModel
        view.onPresentationModel(presentationModel)
    }

    /**
     * Each response carries the query it answered, which onSearchResponse compares with the latest
     * request.
     */
    sealed class SearchResponse {
        abstract val query: String

        data class Success(override val query: String, val result: SortableItemsDestinationResponse) :
            SearchResponse()

        data class Error(override val query: String, val error: Throwable) : SearchResponse()
    }

    /**
     * withDelay selects the debounce timer, and force bypasses the duplicate filter.
     */
    data class SearchRequest(val query: String, val withDelay: Boolean, val force: Boolean)

    private fun delayForQuery(query: SearchRequest): Observable<Long> =
        when {
            query.withDelay -> Observable.timer(SEARCH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS, debounceScheduler)
            else -> Observable.empty()
        }

    private fun toSuccess(request: SearchRequest, response: SortableItemsDestinationResponse): SearchResponse =
        SearchResponse.Success(request.query, response)

    private fun toError(request: SearchRequest, error: Throwable): SearchResponse =
        SearchResponse.Error(request.query, error)
}
