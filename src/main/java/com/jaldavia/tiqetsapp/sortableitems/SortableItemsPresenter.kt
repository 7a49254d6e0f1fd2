/*
 * Turns the repository's fetched data and filter selections into a presentation model for a
 * sortable items screen that shows either a list or a map. While the view is active, a combined
 * subscription to the repository's data and filter streams asks the view holder to re-render,
 * which ends in onViewUpdate. Each render first logs changed filters to analytics, then reports a
 * screen view when the shown content type changes, builds one button per filter and tells the
 * listener which header state applies. User actions either change the local State through
 * setState, which re-renders at once, or push new toggle selections into the repository, whose
 * emission causes the re-render. The State is parcelized into the saved bundle and read back in
 * the constructor.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsRepository.Filters
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsFilter
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsResponse
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsType
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsScope
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.parcelize.Parcelize

@SortableItemsScope
class SortableItemsPresenter(
    private val context: Context,
    private val mode: SortableItemsMode,
    private val initialTitle: String?,
    private val initialContentType: SortableItemsContentType?,
    private val listener: SortableItemsListener,
    savedInstanceState: Bundle?,
    private val repository: SortableItemsRepository,
    private val analytics: Analytics,
) : ReactiveSimpleDialogListener<SimpleDialogAction> {

    companion object {
        /**
         * Bundle key shared by saveInstanceState and restoreState, so both must keep using this
         * same constant.
         */
        private const val PRESENTER_STATE = "PRESENTER_STATE"
    }

    /**
     * Subscription created in onViewActive and disposed in onViewInactive.
     */
    private var disposable: Disposable? = null
    /**
     * Content type last reported as a screen view; clearing it on each activation makes a
     * returning view report its screen view again.
     */
    private var trackedContentType: SortableItemsContentType? = null

    private val viewHolder = PresenterViewHolder(
        ::onViewUpdate,
        ::onViewActive,
        ::onViewInactive,
    )

    /**
     * Filters last sent to analytics; starting from the default Filters means a first fetched
     * state whose filters equal the defaults is not logged.
     */
    private var loggedFilters = Filters()
    /**
     * Falls back to default State (list chosen by initialContentType, no dialog) when there is no
     * bundle or the stored value cannot be read as State.
     */
    private var state: State = restoreState(savedInstanceState) ?: State()

    private fun restoreState(savedInstanceState: Bundle?): State? {
        if (savedInstanceState == null) return null
        // API 33+ uses the typed overload; older versions use the deprecated call plus a safe
        // cast, so a value of the wrong type yields null and the default State.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return savedInstanceState.getParcelable(PRESENTER_STATE, State::class.java)
        } else {
            @Suppress("DEPRECATION")
            return savedInstanceState.getParcelable<Parcelable>(PRESENTER_STATE) as? State
        }
    }

    private fun onViewActive() {
        trackedContentType = null
        // combineLatest emits only after both streams have emitted once; the combiner drops the
        // values because onViewUpdate reads the repository directly.
        disposable = Observable.combineLatest(
            repository.dataObservable,
            repository.filtersObservable,
            BiFunction { _: SortableItemsRepositoryData, _: Filters -> },
        ).subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        disposable?.dispose()
    }

    @Suppress("LongMethod")
    private fun onViewUpdate(view: SortableItemsView) {
        // Runs before rendering so a filter change is logged once, even if several renders follow
        // it.
        logFilterApplied()
        // Only a FETCHED response feeds filter buttons, analytics and the toggle; in other states
        // those parts are empty or hidden.
        val response = if (repository.data.state == SortableItemsRepositoryState.FETCHED) {
            repository.data.response
        } else {
            null
        }
        val selectedContentType = determineContentType()

        // Reports only when fetched and the type differs from the last report: showing LIST,
        // toggling to MAP, then re-rendering MAP sends two events, not three.
        if (response != null && selectedContentType != null && trackedContentType != selectedContentType) {
            trackedContentType = selectedContentType
            analytics.onSortableItemsScreenViewed(
                mode.analyticsScreen,
                response.entity_type,
                when (selectedContentType) {
                    SortableItemsContentType.LIST -> Analytics.SortableItemsView.LIST
                    SortableItemsContentType.MAP -> Analytics.SortableItemsView.MAP
                },
            )
        }

        val filterButtons = response?.filters?.map { filter ->
            createFilterButton(response, filter)
        } ?: emptyList()

        val isFetching = repository.data.state == SortableItemsRepositoryState.FETCHING

        // Reads the response even when not FETCHED, so an OFFLINE or error state whose response
        // has no items also counts as no results; FETCHING and EMPTY never do.
        val hasNoResults = !isFetching &&
                repository.data.state != SortableItemsRepositoryState.EMPTY &&
                repository.data.response.items.isEmpty()

        val hasFilterButtons = filterButtons.isNotEmpty()

        // Empty response title falls back to initialTitle, and a null initialTitle to an empty
        // string.
        val title = repository.data.response.title.ifEmpty { initialTitle } ?: ""

        // No results takes priority, so filter buttons do not produce a header when the list is
        // empty.
        val header = when {
            hasNoResults -> SortableItemsListener.State.EMPTY_RESPONSE
            hasFilterButtons -> SortableItemsListener.State.CONTENT_WITH_HEADER
            else -> SortableItemsListener.State.CONTENT_WITHOUT_HEADER
        }
        listener.onSortableItemsStateChange(header)

        // The toggle needs both a resolved content type and a map in the response.
        val showContentTypeToggle = selectedContentType != null && response?.map != null

        // The dialog is rebuilt on every render while the flag is set; only onDialogAction clears
        // it.
        val showNoResultsDialog = if (state.showNoResultsDialog) {
            CommonDialogs.createFilterNoResultsDialog(context)
        } else {
            null
        }

        // Only these three states show a snackbar; every other state passes null.
        val snackbarErrorText: String? = when (repository.data.state) {
            SortableItemsRepositoryState.OFFLINE -> {
                context.getString(R.string.snackbar_network_error)
            }
            SortableItemsRepositoryState.TECHNICAL_ERROR -> {
                context.getString(R.string.snackbar_technical_error)
            }
            SortableItemsRepositoryState.LOCATION_ERROR -> {
                context.getString(R.string.sortable_items_cant_update_location)
            }
            else -> null
        }

        val presentationModel = SortableItemsPresentationModel(
            title,
            isFetching,
            hasFilterButtons,
            filterButtons,
            selectedContentType,
            showContentTypeToggle,
            showNoResultsDialog,
            snackbarErrorText,
        )

        view.onPresentationModel(presentationModel)
    }

    private fun createFilterButton(
        response: SortableItemsResponse,
        filter: SortableItemsFilter,
    ): SortableItemsFilterButton {
        // With options A, B and C where B and C are selected, the title is "B, C"; with nothing
        // selected it is the filter's own title.
        val title = when (val action = filter.action) {
            is SortableItemsAction.Selection -> {
                val selectedIds = repository.filters.selectedOptions[action]
                if (selectedIds.isEmpty()) {
                    filter.title
                } else {
                    action.options
                        .filter { selectedIds.contains(it.id) }
                        .joinToString { it.title }
                }
            }
            is SortableItemsAction.Toggle -> filter.title
            SortableItemsAction.Unknown -> filter.title
        }
        val icon = when (val action = filter.action) {
            is SortableItemsAction.Selection -> {
                // Uses the icon of the first selected id; if that id has no matching option or the
                // option has no icon, the filter's icon is used.
                repository.filters.selectedOptions[action].firstOrNull()?.let { selectedId ->
                    action.options.find { it.id == selectedId }?.icon
                } ?: filter.icon
            }
            is SortableItemsAction.Toggle -> filter.icon
            SortableItemsAction.Unknown -> filter.icon
        }
        val isSelectable = filter.action is SortableItemsAction.Selection
        val isSelected = when (val action = filter.action) {
            is SortableItemsAction.Selection -> {
                repository.filters.selectedOptions[action].isNotEmpty()
            }
            is SortableItemsAction.Toggle -> {
                action.id in repository.filters.selectedToggleIds
            }
            is SortableItemsAction.Unknown -> {
                false
            }
        }
        val actionPresentationModel = SortableItemsButtonAction.Backend(filter.action)
        // Selected wins; an unselected Selection is always NORMAL; an unselected Toggle is
        // DISABLED when switching it on would leave no matching item; Unknown is DISABLED.
        val state = when {
            isSelected -> FilterButtonState.SELECTED
            filter.action is SortableItemsAction.Selection -> FilterButtonState.NORMAL
            filter.action is SortableItemsAction.Toggle -> {
                val selectedOptions = repository.filters.selectedOptions
                // Adds this toggle's id as if the button were pressed, to test the result before
                // the user taps it.
                val selectedToggleIds = repository.filters.selectedToggleIds + filter.action.id
                when {
                    response.items.none { it.matches(selectedOptions, selectedToggleIds) } -> FilterButtonState.DISABLED
                    else -> FilterButtonState.NORMAL
                }
            }
            else -> FilterButtonState.DISABLED
        }
        return SortableItemsFilterButton(
            title,
            icon,
            isSelectable,
            actionPresentationModel,
            state,
        )
    }

    /**
     * Null until data is FETCHED; a choice saved in State overrides initialContentType, and MAP
     * falls back to LIST when the response has no map.
     */
    private fun determineContentType(): SortableItemsContentType? {
        if (repository.data.state != SortableItemsRepositoryState.FETCHED) {
            return null
        }
        return when (state.selectedContentType ?: initialContentType) {
            null, SortableItemsContentType.LIST -> SortableItemsContentType.LIST
            SortableItemsContentType.MAP -> when (repository.data.response.map) {
                null -> SortableItemsContentType.LIST
                else -> SortableItemsContentType.MAP
            }
        }
    }

    /**
     * Logs only fetched data whose filters differ from those logged last, so repeated renders with
     * the same filters send nothing.
     */
    private fun logFilterApplied() {
        if (repository.data.state != SortableItemsRepositoryState.FETCHED) {
            return
        }

        val filters = repository.filters
        if (loggedFilters == filters) {
            return
        }
        loggedFilters = filters

        val itemsType = when (repository.data.response.items_type) {
            null -> null
            SortableItemsType.DESTINATION -> Analytics.SortableItemsType.DESTINATION
            SortableItemsType.WORLDWIDE -> Analytics.SortableItemsType.WORLDWIDE
            SortableItemsType.NEARBY -> Analytics.SortableItemsType.NEARBY
        }

        // Maps each analytics_key to its selected analytics ids; filters sharing a key put their
        // ids into one list.
        val allFilters = mutableMapOf<String, MutableList<String>>()
        repository.data.response.filters.forEach { filter ->
            when (val action = filter.action) {
                is SortableItemsAction.Selection -> {
                    addSelectionAnalyticsIds(allFilters, action, repository.filters)
                }
                is SortableItemsAction.Toggle -> {
                    addToggleAnalyticsIds(allFilters, action, repository.filters)
                }
                is SortableItemsAction.Unknown -> Unit /* Do nothing */
            }.exhaustive()
        }

        analytics.onSortableItemsFilterApplied(mode.analyticsScreen, itemsType, allFilters)
    }

    private fun addSelectionAnalyticsIds(
        allFilters: MutableMap<String, MutableList<String>>,
        action: SortableItemsAction.Selection,
        filters: Filters,
    ) {
        val selectedIds = filters.selectedOptions[action]
        // Walks options in their declared order, so ids are logged in option order, not in the
        // order they were picked.
        action.options.forEach { option ->
            if (option.id in selectedIds) {
                allFilters.getOrPut(action.analytics_key) { mutableListOf() }.add(option.analytics_id)
            }
        }
    }

    private fun addToggleAnalyticsIds(
        allFilters: MutableMap<String, MutableList<String>>,
        action: SortableItemsAction.Toggle,
        filters: Filters,
    ) {
        val selected = action.id in filters.selectedToggleIds
        if (selected) {
            allFilters.getOrPut(action.analytics_key) { mutableListOf() }.add(action.analytics_id)
        }
    }

    /**
     * Every local state change re-renders the view right away.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    // region User actions:

    fun getObservable(): PresenterObservable<SortableItemsView> = viewHolder

    fun onContentTypeToggleClicked() {
        // Flips the effective type; does nothing while data is not FETCHED.
        val newContentType = when (determineContentType()) {
            SortableItemsContentType.LIST -> SortableItemsContentType.MAP
            SortableItemsContentType.MAP -> SortableItemsContentType.LIST
            null -> return
        }
        setState(state.copy(selectedContentType = newContentType))
    }

    /**
     * Actions other than Backend are ignored; an Unknown backend action throws
     * IllegalStateException through error.
     */
    fun onFilterButtonClicked(action: SortableItemsButtonAction) {
        if (action is SortableItemsButtonAction.Backend) {
            when (val backendAction = action.backendAction) {
                is SortableItemsAction.Selection -> onSelectableFilterButtonClicked(backendAction)
                is SortableItemsAction.Toggle -> onToggleFilterButtonClicked(backendAction)
                is SortableItemsAction.Unknown -> error("Unknown action")
            }
        }
    }

    private fun onSelectableFilterButtonClicked(action: SortableItemsAction.Selection) {
        // Does nothing when no view is attached.
        viewHolder.view?.openOptionsSelection(action.key)
    }

    private fun onToggleFilterButtonClicked(action: SortableItemsAction.Toggle) {
        if (repository.data.state != SortableItemsRepositoryState.FETCHED) {
            return
        }
        val response = repository.data.response
        // Pressing a selected toggle removes its id and pressing an unselected one adds it.
        val selectedToggleIds =
            if (action.id in repository.filters.selectedToggleIds) {
                repository.filters.selectedToggleIds - action.id
            } else {
                repository.filters.selectedToggleIds + action.id
            }
        // Just checking if there are results with selected filters.
        if (response.items.any { it.matches(repository.filters.selectedOptions, selectedToggleIds) }) {
            repository.selectToggleIds(selectedToggleIds)
        } else {
            setState(state.copy(showNoResultsDialog = true))
        }
    }

    fun onRetryClicked() {
        repository.retryFetch()
    }

    fun saveInstanceState(outState: Bundle) {
        // Saves both the presenter's State and the repository's own state, so both come back
        // together.
        outState.putParcelable(PRESENTER_STATE, state)
        repository.saveInstanceState(outState)
    }

    override fun onDialogAction(action: SimpleDialogAction) {
        // Any dialog action hides the no-results dialog.
        setState(state.copy(showNoResultsDialog = false))
    }

    // region State:

    @Parcelize
    data class State(
        val selectedContentType: SortableItemsContentType? = null,
        val showNoResultsDialog: Boolean = false,
    ) : Parcelable

    // endregion
}
