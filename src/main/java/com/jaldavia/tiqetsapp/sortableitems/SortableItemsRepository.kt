/*
 * Loads sortable items for a named listing or, in nearby mode, for the device's last known
 * location. It keeps the load state and the user's filter selection in BehaviorSubjects, emitting
 * each new value. The first subscriber to dataObservable starts watching for currency changes and
 * triggers a fetch, and disposing the last subscriber stops it. A currency change forces a
 * refetch, and filters that match no fetched item are cleared. Filters survive recreation through
 * saveInstanceState and the constructor's savedInstanceState.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsResponse
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsScope
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException
import java.util.Currency

@SortableItemsScope
class SortableItemsRepository(
    private val mode: SortableItemsMode,
    preselectedToggle: String?,
    preselectedFilter: JaldaviaUrlAction.SortableItems.Filter?,
    private val sortableItemsApi: SortableItemsApi,
    private val currencyRepository: CurrencyRepository,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    savedInstanceState: Bundle?
) {
    /**
     * Current user selection; areFiltersValid matches both parts against each item.
     */
    data class Filters(
        val selectedOptions: SelectedFilterOptions = SelectedFilterOptions(),
        val selectedToggleIds: Set<String> = setOf()
    )

    /**
     * Starts EMPTY with a default response; the initializer sets the backing field directly, so
     * nothing is emitted before dataSubject exists.
     */
    var data = SortableItemsRepositoryData(
        SortableItemsRepositoryState.EMPTY, SortableItemsResponse()
    )
        /**
         * Every assignment is re-emitted to subscribers, including copies that change only the
         * state.
         */
        private set(value) {
            field = value
            dataSubject.onNext(value)
        }

    private val dataSubject = BehaviorSubject.createDefault(data)
    /**
     * replay(1).refCount() shares one upstream subscription, so onActive runs when the first
     * subscriber connects and onInactive when the last one leaves. Late subscribers get the latest
     * value.
     */
    val dataObservable = dataSubject
        .doOnSubscribe { onActive() }
        .doOnDispose { onInactive() }
        .replay(1).refCount()!!

    /**
     * Restored selection takes precedence; without saved state the preselected filter and toggle
     * are used, and the toggle becomes a one-element set.
     */
    var filters = Filters(
        selectedOptions = savedInstanceState
            ?.let {
                // On API 33 and newer the typed parcelable read is used. Older versions cast the
                // untyped read, and a value of the wrong type falls back to the preselected filter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(STATE_SELECTED_OPTIONS, SelectedFilterOptions::class.java)
                } else {
                    it.getParcelable<Parcelable>(STATE_SELECTED_OPTIONS) as? SelectedFilterOptions
                }
            }
            ?: SelectedFilterOptions(preselectedFilter),
        selectedToggleIds = savedInstanceState
            ?.getStringArray(STATE_SELECTED_TOGGLE_IDS)
            ?.toSet()
            ?: preselectedToggle?.let { setOf(it) }
            ?: setOf()
    )
        private set(value) {
            field = value
            filtersSubject.onNext(value)
        }
    private val filtersSubject = BehaviorSubject.createDefault(filters)
    val filtersObservable: Observable<Filters> = filtersSubject

    private var apiDisposable: Disposable? = null
    private var currencyDisposable: Disposable? = null

    /**
     * Last currency seen; it is null until the first check, so it differs from any non-null
     * selection.
     */
    private var currency: Currency? = null

    // other

    private fun areFiltersValid(data: SortableItemsResponse, filters: Filters): Boolean {
        // True if at least one item matches; an empty item list gives false, which makes fetch
        // clear the filters.
        return data.items.any { it.matches(filters.selectedOptions, filters.selectedToggleIds) }
    }

    private fun checkCurrency() {
        val newCurrency = currencyRepository.getSelectedCurrency()
        if (currency != newCurrency) {
            currency = newCurrency
            // Force bypasses the in-flight guard, so a request made with the old currency is
            // replaced.
            fetch(force = true)
        }
    }

    private fun checkLocation() {
        // Throws when no location is available; inside the nearby chain this becomes an error that
        // maps to LOCATION_ERROR.
        lastKnownLocationRepository.lastKnownLocation ?: throw LocationException()
    }

    private fun fetch(force: Boolean = false) {
        // Without force, a request that is already running is left alone rather than duplicated.
        if (data.state == SortableItemsRepositoryState.FETCHING && !force) return
        data = data.copy(state = SortableItemsRepositoryState.FETCHING)

        val response = when (mode) {
            is SortableItemsMode.Normal -> {
                sortableItemsApi.getSortableItems(
                    name = mode.name, experienceType = mode.experienceType
                )
            }
            is SortableItemsMode.Nearby -> {
                lastKnownLocationRepository.updateLocation()
                    .subscribeOn(Schedulers.io())
                    .doOnComplete { checkLocation() }
                    .andThen(
                        sortableItemsApi.getNearbySortableItems()
                    )
            }
        }
        // Disposing the previous request keeps an older response from overwriting a newer one.
        apiDisposable?.dispose()
        apiDisposable = response
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseData ->
                data = SortableItemsRepositoryData(
                    state = SortableItemsRepositoryState.FETCHED,
                    response = responseData
                )
                // Reads filters once, so the check and the reset use the same selection.
                val filters = filters
                if (!areFiltersValid(responseData, filters)) {
                    this.filters = filters.copy(
                        selectedOptions = SelectedFilterOptions(),
                        selectedToggleIds = emptySet()
                    )
                }
            }, {
                logError("Error fetching sortable items", it)
                // Errors keep the previous response and change only the state.
                data = data.copy(
                    state = when (it) {
                        is LocationException -> SortableItemsRepositoryState.LOCATION_ERROR
                        is IOException -> SortableItemsRepositoryState.OFFLINE
                        else -> SortableItemsRepositoryState.TECHNICAL_ERROR
                    }
                )
            })
    }

    private fun onActive() {
        currencyDisposable = currencyRepository.currencyChangesObservable.subscribe {
            checkCurrency()
        }
        // Since currency starts null, a non-null selection forces a fetch here and sets the state
        // to FETCHING, so the EMPTY branch below does not fetch again.
        checkCurrency()

        if (data.state == SortableItemsRepositoryState.EMPTY) {
            fetch()
        }
    }

    private fun onInactive() {
        // The request is disposed below, so FETCHING is reset to EMPTY and the next onActive
        // starts the request again.
        if (data.state == SortableItemsRepositoryState.FETCHING) {
            data = data.copy(state = SortableItemsRepositoryState.EMPTY)
        }
        apiDisposable?.dispose()
        currencyDisposable?.dispose()
    }

    // actions

    fun retryFetch() {
        fetch()
    }

    fun saveInstanceState(outState: Bundle) {
        // Uses the same keys that the filters initializer reads.
        outState.putParcelable(STATE_SELECTED_OPTIONS, filters.selectedOptions)
        outState.putStringArray(STATE_SELECTED_TOGGLE_IDS, filters.selectedToggleIds.toTypedArray())
    }

    fun selectOptions(selectedOptions: SelectedFilterOptions) {
        filters = filters.copy(selectedOptions = selectedOptions)
    }

    fun selectToggleIds(selectedToggleIds: Set<String>) {
        filters = filters.copy(selectedToggleIds = selectedToggleIds)
    }

    class LocationException : RuntimeException()

    private companion object {
        private const val STATE_SELECTED_OPTIONS = "STATE_SELECTED_OPTIONS"
        private const val STATE_SELECTED_TOGGLE_IDS = "STATE_SELECTED_TOGGLE_IDS"
    }
}
