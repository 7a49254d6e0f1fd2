/*
 * Combines location availability with the embedded sortable list's state to build a
 * NearbyProductsPresentationModel for the view. A lifecycle observer requests location
 * prerequisites on a fresh create if the location can't be updated, and it rebuilds the model on
 * each start. Later rebuilds come from list state changes or from a returning prerequisites
 * request. Clicks either re-request the prerequisites or leave for search.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel.Info
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener.State
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository

class NearbyProductsPresenter(
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    private val navigation: NearbyProductsNavigation,
    private val view: PresenterView<NearbyProductsPresentationModel>,
    private val sortableItemsPresenter: SortableItemsPresenter,
    private val analytics: Analytics,
    savedInstanceState: Bundle?,
) {

    /**
     * Holds the last state reported by the sortable list. It is null until the first report, and
     * null counts as neither header content nor empty, so the toolbar stays elevated.
     */
    private var sortableItemsState: State? = null

    init {
        view.apply {
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        // This runs only on a fresh create, so an activity that is recreated with
                        // saved state does not prompt again.
                        if (savedInstanceState == null && !lastKnownLocationRepository.canUpdateLocation) {
                            navigation.requestLocationPrerequisites()
                        }
                    }

                    override fun onStart(owner: LifecycleOwner) {
                        updatePresentationModel()
                    }
                }
            )
        }
    }

    private fun updatePresentationModel() {
        // Updates that arrive before the view is started are dropped, because onStart rebuilds the
        // model anyway.
        if (!view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        val hasToolbarElevation = sortableItemsState != State.CONTENT_WITH_HEADER
        val hasLocationPermission: Boolean = lastKnownLocationRepository.hasLocationPermission
        val hasLocationSettingEnabled: Boolean = lastKnownLocationRepository.isLocationSettingEnabled
        // Permission outranks the location setting, and the setting outranks an empty result. For
        // example, with no permission and an empty list, the result is NO_LOCATION_PERMISSION.
        val info: Info? = when {
            !hasLocationPermission -> Info.NO_LOCATION_PERMISSION
            !hasLocationSettingEnabled -> Info.NO_LOCATION_SERVICE
            sortableItemsState == State.EMPTY_RESPONSE -> Info.NO_RESULTS
            else -> null
        }
        view.onPresentationModel(
            NearbyProductsPresentationModel(
                hasToolbarElevation = hasToolbarElevation,
                info = info,
                showSortableItems = hasLocationPermission && hasLocationSettingEnabled,
            )
        )
    }

    fun onChooseDestinationClick() {
        analytics.onSearchBarInteraction(SearchBarScreen.NEARBY)
        navigation.finishAndGoToSearch()
    }

    fun onEnableServiceClick() {
        navigation.requestLocationPrerequisites()
    }

    fun onGrantPermissionClick() {
        navigation.requestLocationPrerequisites()
    }

    fun onLocationPrerequisitesRequested() {
        updatePresentationModel()
    }

    /**
     * Saving is delegated to the sortable list presenter, and sortableItemsState is not written to
     * the bundle.
     */
    fun onSaveInstanceState(outState: Bundle) {
        sortableItemsPresenter.saveInstanceState(outState)
    }

    fun onSortableItemsStateChange(sortableItemsState: State) {
        this.sortableItemsState = sortableItemsState
        updatePresentationModel()
    }
}
