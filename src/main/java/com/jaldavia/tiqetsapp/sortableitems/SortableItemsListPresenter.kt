/*
 * Builds the sortable items screen. While a view is active, it re-renders whenever the repository
 * data, the repository filters or the wish list emit. Each render keeps the items that match the
 * selected filter options and toggles, sorts them by the chosen sort field, maps them to
 * presentable modules and puts a result header in front. The chosen sort field is stored in and
 * restored from the saved-state Bundle. Wish list clicks go to wishListHelper, and other module
 * actions are delegated to moduleActionListener.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.os.Bundle
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItem
import com.jaldavia.tiqetsapp.sortableitems.data.SortingOption
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsChildScope
import com.jaldavia.tiqetsapp.uimodules.SortableItemsHeader
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

@SortableItemsChildScope
class SortableItemsListPresenter(
    private val mode: SortableItemsMode,
    savedInstanceState: Bundle?,
    private val repository: SortableItemsRepository,
    private val analytics: Analytics,
    private val wishListHelper: PresenterWishListHelper,
    private val moduleActionListener: PresenterModuleActionListener
) : UiModuleActionListener by moduleActionListener, UiModuleWishListButtonListener {

    private val viewHolder = PresenterViewHolder<SortableItemsListView>(
        onViewUpdate = this::onViewUpdate,
        onViewActive = this::onViewActive,
        onViewInactive = this::onViewInactive,
    )

    /**
     * This can name a field that the current response no longer offers. onViewUpdate then sorts by
     * the first option instead but leaves this value unchanged.
     */
    private var selectedSortingField: String? = savedInstanceState?.getString(STATE_SELECTED_SORTING_FIELD)
    private var disposable: Disposable? = null

    private fun onViewActive() {
        moduleActionListener.clearUniqueEvents()
        // Refresh the view whenever the data, the filters or the wish list change
        disposable = Observable.combineLatest(
            repository.dataObservable,
            repository.filtersObservable,
            wishListHelper.observable,
        ) { _, _, _ -> }
            .subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        // This stops renders while the view is inactive, and onViewActive subscribes again from
        // scratch.
        disposable?.dispose()
    }

    private fun onViewUpdate(view: SortableItemsListView) {
        val response = repository.data.response
        val sortingOptions = response.sorting_options
        val items = response.items
        // For example, if the saved field is "price" but the options are rating and distance, then
        // rating is used for both sorting and the header label. With no options, the field is
        // null.
        val correctSortingField = if (sortingOptions.any { it.sort_field == selectedSortingField }) {
            selectedSortingField
        } else {
            sortingOptions.firstOrNull()?.sort_field
        }
        val filteredUiModules = items
            .filter { it.matches(repository.filters.selectedOptions, repository.filters.selectedToggleIds) }
            .sortedBy { correctSortingField?.let(it.sort_fields::get) ?: 0f }
            .map(SortableItem::module)
        val presentableModules = filteredUiModules.mapToPresentable(*wishListHelper.defaultMappers)
        val sortableItemsHeader = if (presentableModules.isNotEmpty()) {
            // With no sorting options, the sort button is hidden and sortLabel is null.
            SortableItemsHeader(
                resultCount = presentableModules.size,
                showSortButton = sortingOptions.isNotEmpty(),
                sortLabel = sortingOptions.find { it.sort_field == correctSortingField }?.title,
                sortingOptions = sortingOptions,
            )
        } else {
            null
        }
        // The header comes before the items and is left out entirely when no item passes the
        // filters.
        val modules = listOfNotNull(sortableItemsHeader) + presentableModules

        view.onPresentationModel(SortableItemsListPresentationModel(modules))
    }

    fun getObservable(): PresenterObservable<SortableItemsListView> = viewHolder

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_SELECTED_SORTING_FIELD, selectedSortingField)
    }

    fun onSortingOptionClicked(sortingOption: SortingOption) {
        analytics.onSortableItemsSortingApplied(
            parentScreen = mode.analyticsScreen,
            sortingName = sortingOption.sort_field
        )
        // This value persists across renders and saved state. updateView re-renders at once
        // instead of waiting for a repository emission.
        selectedSortingField = sortingOption.sort_field
        viewHolder.updateView()
    }

    override fun onUiModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        // The type is optional, so a null type passes a null item type to the helper.
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListItemType = type?.analyticsType,
            wishListSource = Analytics.WishListSource.CARD,
            screen = AnalyticsScreen.SORTABLE_ITEMS,
        )
    }

    private companion object {
        const val STATE_SELECTED_SORTING_FIELD = "STATE_SELECTED_SORTING_FIELD"
    }
}
