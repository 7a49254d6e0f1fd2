/*
 * Drives the search screen by turning the query and filter held in State, plus the repository's
 * current result, into a SearchPresentationModel passed to SearchView. Each emission of the
 * repository flow calls viewHolder.updateView, which ends in onViewUpdate. There, any needed fetch
 * is requested and the screen is rebuilt. User handlers replace State, which is stored as JSON
 * through onSaveState and read back on construction. Module clicks and impressions go to
 * DefaultModuleListener, and onDestroy stops the flow collection and releases the repository.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.common.http.simpleErrorMessageOrNull
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateWriter
import com.jaldavia.tiqetsapp.common.uimodules.DefaultModuleListener
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleViewListener
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.util.collectUnconfined
import com.jaldavia.tiqetsapp.common.util.viewStateProperty
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class SearchPresenter(
    private val parameters: SearchParameters,
    private val defaultModuleListener: DefaultModuleListener,
    private val searchRepository: SearchRepository,
    private val analytics: Analytics,
    private val visitedSearchResultsTracker: VisitedSearchResultsTracker,
) : PassthroughModuleActionListener, PassthroughModuleViewListener {

    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
    )
    val observable: PresenterObservable<SearchView> = viewHolder

    /**
     * Subscribes at construction, so every repository emission re-renders the view; the job is
     * kept only to be cancelled in onDestroy.
     */
    private val job = searchRepository.flow.collectUnconfined { viewHolder.updateView() }

    /**
     * Restores a saved State from the JSON text in the state container. The decoder is nullable,
     * so a stored JSON null or a missing container both fall back to an empty query with no
     * filter.
     */
    private var state by viewStateProperty(
        parameters.stateContainer?.readState()
            ?.let { Json.decodeFromString(State.serializer().nullable, it) }
            ?: State(),
        viewHolder,
    )

    /**
     * Starts from the parameters, so a screen opened with a pending transition renders blank until
     * onViewTransitionChange(false) arrives.
     */
    private var isViewInTransition by viewStateProperty(
        parameters.waitForViewTransition,
        viewHolder,
    )

    private fun onViewActive() {
        defaultModuleListener.clearUniqueEvents()
        analytics.onSearchScreenViewed(screen = parameters.analyticsScreen)
    }

    private fun onViewUpdate(view: SearchView) {
        // Runs on every render, so a changed query or filter reaches the repository at the next
        // view update rather than in the input handlers.
        searchRepository.fetchIfNeeded(state.query, state.filter)
        val presentationModel = if (isViewInTransition) {
            // While the view transition runs, show an inactive, empty screen
            SearchPresentationModel(
                searchBarIsActive = false,
                showLoading = false,
                modules = emptyList(),
                filters = null,
                errorMessage = null,
            )
        } else {
            val repoState = searchRepository.flow.value
            val response = repoState.response
            // A response with an empty filter list yields null filters, which the view receives
            // the same way as no response at all.
            SearchPresentationModel(
                searchBarIsActive = true,
                showLoading = repoState.isLoading,
                modules = response?.modules?.mapToPresentable().orEmpty(),
                filters = response?.filters?.toModel()?.takeIf { it.isNotEmpty() },
                errorMessage = repoState.error?.simpleErrorMessageOrNull(),
            )
        }
        view.updateSearchView(presentationModel)
    }

    override fun onModuleAction(action: JaldaviaUrlAction, event: AnalyticsEvent?) {
        defaultModuleListener.onModuleAction(viewHolder, action, event)
    }

    override fun onModuleViewed(module: PresentableUiModule) {
        defaultModuleListener.onModuleViewed(module)
    }

    /**
     * Marks a filter SELECTED only when its value equals state.filter, so at most one button is
     * selected at a time.
     */
    private fun List<SearchFilter>.toModel(): List<SearchPresentationModel.Filter> = map { searchFilter ->
        SearchPresentationModel.Filter(
            title = searchFilter.title,
            icon = searchFilter.icon,
            state = if (state.filter == searchFilter.value) FilterButtonState.SELECTED else FilterButtonState.NORMAL,
            value = searchFilter.value,
        )
    }

    fun onQueryChange(query: String) {
        state = state.copy(query = query)
    }

    fun onFilterClick(filter: SearchPresentationModel.Filter) {
        analytics.onSearchFilterInteraction(parameters.analyticsScreen, filter.value)
        // Toggles the filter: with state.filter "a", clicking filter "a" sets it to null, while
        // clicking "b" switches the selection to "b".
        state = state.copy(filter = if (filter.value == state.filter) null else filter.value)
    }

    /**
     * Records the visited item first, navigates only if a view is attached, and reports the
     * analytics event last when one is given.
     */
    fun onItemClick(appUrl: JaldaviaUrlAction, visitedItem: String?, event: AnalyticsEvent?) {
        visitedItem?.let { visitedSearchResultsTracker.add(it) }
        viewHolder.view?.navigateToAppUrl(appUrl)
        event?.let { analytics.onEvent(it) }
    }

    fun onSaveState(writer: PresenterStateWriter) {
        writer.writeState(Json.encodeToString(State.serializer(), state))
    }

    fun onViewTransitionChange(inTransition: Boolean) {
        isViewInTransition = inTransition
    }

    fun onClearRecentSearchesClicked() {
        analytics.onRecentSearchesCleared(parameters.analyticsScreen)
        // Clearing the tracker alone changes no result, so a fresh fetch with the current query
        // and filter follows.
        visitedSearchResultsTracker.clear()
        searchRepository.fetch(state.query, state.filter)
    }

    fun onRetryClicked() {
        searchRepository.fetch(state.query, state.filter)
    }

    fun onDestroy() {
        // Stops the collector before the repository is destroyed, so no render runs against a
        // destroyed repository.
        job.cancel()
        searchRepository.destroy()
    }

    /**
     * Called when the user has closed the screen.
     */
    fun onUserClosedScreen() {
        analytics.onSearchClose(parameters.analyticsScreen, state.query)
    }

    @Serializable
    data class State(
        val query: String = "",
        val filter: String? = null,
    )
}
