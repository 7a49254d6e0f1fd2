/*
 * Runs a search screen. Query text goes into a BehaviorSubject of requests, and one Rx chain reads
 * it: it drops repeated queries, marks the state as loading, debounces typed input, calls
 * SearchApi on the io scheduler and returns each success or error to the main thread. Each result
 * replaces the immutable State, and every change to State is rendered as a
 * SearchPresentationModel. A lifecycle observer subscribes the chain on create and disposes it on
 * destroy. Clicks on suggestions store visited paths in the tracker, and every later search sends
 * those paths. Module actions go to moduleActionListener.
 */
package com.jaldavia.tiqetsapp.search

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.search.model.SearchApi
import com.jaldavia.tiqetsapp.search.model.SearchResult
import com.jaldavia.tiqetsapp.uimodules.SearchSuggestionItem
import com.jaldavia.tiqetsapp.uimodules.SearchSuggestionItemSeparator
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchSuggestionItemViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

@ActivityScope
class SearchPresenter(
    private val source: JaldaviaUrlAction,
    private val analyticsScreen: Analytics.SearchBarScreen,
    private val api: SearchApi,
    private val view: PresenterView<SearchPresentationModel>,
    private val navigation: SearchNavigation,
    private val tracker: VisitedSearchResultsTracker,
    private val analytics: Analytics,
    savedInstanceState: Bundle?,
    private val moduleActionListener: PresenterModuleActionListener
) : UIModuleActionListener, SearchSuggestionItemViewHolderBinder.Listener {
    /**
     * Kept so that onDestroy can dispose the chain; it stays null until onCreate subscribes it.
     */
    private var queryDisposable: Disposable? = null
    /**
     * Replaced whole by setState and never changed in place. isViewInTransition starts as true, so
     * the view gets an empty model until onViewTransitionChange(false) is called.
     */
    private var state: State = State()
    @VisibleForTesting
    internal val queryObservable: BehaviorSubject<SearchRequest> = BehaviorSubject.create()
    @VisibleForTesting
    var debounceScheduler: Scheduler = Schedulers.computation()

    /**
     * withDelay turns the debounce on for this request. force lets the same query through
     * distinctUntilChanged, which is how a retry works.
     */
    data class SearchRequest(
        val query: String,
        val withDelay: Boolean,
        val force: Boolean
    )

    data class State(
        val isViewInTransition: Boolean = true,
        val isLoading: Boolean = false,
        val result: SearchResult? = null
    )

    /**
     * Carries the query that produced the response, so the subscriber can compare it with the
     * latest request.
     */
    private sealed class SearchResponse {
        abstract val query: String

        data class Success(override val query: String, val result: SearchResult) : SearchResponse()
        data class Error(override val query: String, val error: Throwable) : SearchResponse()
    }

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                subscribeToQuery()
                // Sends the saved query, or an empty string, without delay, so the first search
                // starts at once.
                submitQuery(query = savedInstanceState?.getString(STATE_QUERY).orEmpty())
            }

            override fun onDestroy(owner: LifecycleOwner) {
                queryDisposable?.dispose()
            }
        })
    }

    /**
     * Walks the list backwards, so each separator is inserted above indexes not yet visited. For
     * three suggestions [A,B,C], index 1 gives [A,B,S,C] and index 0 then gives [A,S,B,S,C]. Lists
     * with fewer than two items are returned unchanged.
     */
    private fun addSeparators(list: List<UIModule>): List<UIModule> {
        val result = list.toMutableList()
        for (index in list.size - 2 downTo 0) {
            if (list[index] is SearchSuggestionItem && list[index + 1] is SearchSuggestionItem) {
                result.add(index + 1, SearchSuggestionItemSeparator)
            }
        }
        return result
    }

    /**
     * Each state change is rendered at once.
     */
    private fun setState(state: State) {
        this.state = state
        updatePresentationModel()
    }

    private fun submitQuery(query: String) {
        queryObservable.onNext(SearchRequest(query, withDelay = false, force = false))
    }

    private fun subscribeToQuery() {
        queryDisposable = queryObservable
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged { old, new ->
                !new.force && old.query == new.query
            }
            .doOnNext {
                // Loading is shown before the debounce, so the spinner appears while the user is
                // still typing.
                setState(state.copy(isLoading = true))
                navigation.hideErrorWithRetry()
            }
            // Typed queries wait for the debounce timeout, other requests pass at once
            .debounce { request ->
                if (request.withDelay)
                    // If a new request arrives before this timer fires, the earlier request is
                    // dropped. Observable.empty completes at once, so requests without delay pass
                    // straight through.
                    Observable.timer(SEARCH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS, debounceScheduler)
                else
                    Observable.empty<Long>()
            }
            .observeOn(Schedulers.io())
            .switchMapSingle { request ->
                api.search(request.query, source, tracker.getJoinedPaths())
                    .map { SearchResponse.Success(request.query, it) as SearchResponse }
                    .onErrorReturn { SearchResponse.Error(request.query, it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                val hasQueryChanged = queryObservable.value?.query != response.query
                // If a newer request is waiting, for example one still in debounce,
                // hasQueryChanged keeps loading set to true while the older result is shown.
                when (response) {
                    is SearchResponse.Success -> setState(state.copy(
                        isLoading = hasQueryChanged,
                        result = response.result
                    ))
                    is SearchResponse.Error -> {
                        setState(state.copy(isLoading = hasQueryChanged))
                        // If no request has been emitted yet, no retry is offered.
                        val lastQueryRequest = queryObservable.value
                            ?: return@subscribe

                        navigation.showErrorWithRetry(response.error) {
                            // The retry sends the last request again with force and no delay, so
                            // it passes the repeat filter and the debounce.
                            queryObservable.onNext(lastQueryRequest.copy(withDelay = false, force = true))
                        }
                    }
                }
            }
    }

    /**
     * While the view is in transition, nothing is shown whatever the state holds. Otherwise the
     * modules of the result are shown with separators, or an empty list if there is no result.
     */
    private fun updatePresentationModel() {
        view.onPresentationModel(
            if (state.isViewInTransition)
                SearchPresentationModel(
                    showSearching = false,
                    showLoading = false,
                    modules = emptyList()
                )
            else
                SearchPresentationModel(
                    showSearching = true,
                    showLoading = state.isLoading,
                    modules = state.result?.modules?.let { addSeparators(it) } ?: emptyList()
                )
        )
    }

    fun onFinish() {
        // The query is null if no request has been emitted.
        analytics.onSearchClose(analyticsScreen, queryObservable.value?.query)
    }

    override fun onItemClick(item: SearchSuggestionItem) {
        item.amplitude_event?.let { analytics.onEvent(it) }
        // The stored path is sent with every later search through getJoinedPaths.
        item.search_history_item?.let { tracker.add(it) }
        navigation.handleAction(item.app_url)
    }

    fun onQueryChange(query: String) {
        queryObservable.onNext(SearchRequest(query, withDelay = true, force = false))
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Stores null if no request exists yet; on restore, orEmpty turns the missing value into
        // an empty query.
        outState.putString(STATE_QUERY, queryObservable.value?.query)
    }

    fun onViewTransitionChange(inTransition: Boolean) {
        setState(state.copy(isViewInTransition = inTransition))
    }

    /*** UIModuleActionListener ***/

    override fun onAction(view: View, action: JaldaviaUrlAction, sourceView: View?, label: String?, event: Analytics.Event?) {
        moduleActionListener.onAction(view, action, sourceView, label, event)
    }

    override fun onUiInteraction(event: Analytics.Event?) {
        moduleActionListener.onUiInteraction(event)
    }

    override fun onWebUrl(url: String, event: Analytics.Event?) {
        moduleActionListener.onWebUrl(url, event)
    }

    override fun wrapCollectionListener(getCollectionAnalyticsEvent: () -> Analytics.Event?): UIModuleActionListener {
        return moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)
    }

    companion object {
        private const val STATE_QUERY = "STATE_QUERY"
        /**
         * Measured in milliseconds.
         */
        private const val SEARCH_DEBOUNCE_TIMEOUT = 250L

        val searchDebounceTimeout: Long
            get() = SEARCH_DEBOUNCE_TIMEOUT
    }
}
