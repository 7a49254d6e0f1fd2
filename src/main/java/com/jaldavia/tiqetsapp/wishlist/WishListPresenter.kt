/*
 * Drives the wish list screen by turning the repository's modules and sync state into a
 * WishListPresentationModel, and by handling taps, edit mode and deletion. When the view becomes
 * active, the presenter clears unique events, logs a view, syncs if needed and subscribes, so that
 * every repository emission re-renders the screen; going inactive disposes that subscription. Edit
 * mode lives in selectedItems, a set of wishlist ids that is null outside editing and is kept
 * across recreation through onSaveInstanceState. Each selection change replaces the set and calls
 * updateView, so onViewUpdate always rebuilds the whole model from current state. Generic module
 * actions are passed straight to moduleActionListener.
 */
package com.jaldavia.tiqetsapp.wishlist

import android.os.Bundle
import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.RepositoryState
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.uimodules.WishListItem
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapperFactory
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.WishListItemListener
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository
import io.reactivex.rxjava3.disposables.Disposable

@FragmentScope
class WishListPresenter(
    savedInstanceState: Bundle?,
    private val wishListIdsRepository: WishListIdsRepository,
    private val wishListUiModulesRepository: WishListUiModulesRepository,
    private val wishListItemMapperFactory: WishListItemMapperFactory,
    private val urlNavigation: UrlNavigation,
    private val analytics: Analytics,
    private val moduleActionListener: PresenterModuleActionListener
) : UiModuleActionListener, WishListItemListener {

    /** User selection of wish list items when editing. Null indicates that editing is not active. */
    private var selectedItems: Set<String>? = savedInstanceState
            ?.getStringArray(STATE_SELECTED_ITEMS)?.toHashSet()

    /** Subscription to repository updates, made when the view becomes active. */
    private var repositoryDisposable: Disposable? = null

    /**
     * The fragment attaches WishListView through observable, and the holder then calls these three
     * callbacks as the view updates, becomes active or becomes inactive.
     */
    private val viewHolder = PresenterViewHolder<WishListView>(
            onViewUpdate = ::onViewUpdate,
            onViewActive = ::onViewActive,
            onViewInactive = ::onViewInactive
    )
    val observable: PresenterObservable<WishListView> = viewHolder

    /**
     * While editing, back leaves edit mode and returns true to consume the press; otherwise it
     * returns false so the caller handles back.
     */
    fun onBackPressed(): Boolean {
        if (selectedItems != null) {
            onCancelEdit()
            return true
        }
        return false
    }

    private fun onViewActive() {
        moduleActionListener.clearUniqueEvents()
        analytics.onWishListView()

        wishListUiModulesRepository.syncIfNeeded()

        // A new subscription is made on each activation, and each emission only triggers a full
        // re-render from the repository's current data.
        repositoryDisposable =
                wishListUiModulesRepository.observable.subscribe { viewHolder.updateView() }
    }

    private fun onViewInactive() {
        repositoryDisposable?.dispose()
    }

    private fun onViewUpdate(view: WishListView) {
        // Selection is read once into a local so null checks can smart-cast it, and the mapper is
        // chosen from that same selection.
        val itemSelection = selectedItems
        val dataState = wishListUiModulesRepository.data.state
        val items = wishListUiModulesRepository.data.value.modules
                .mapToPresentable(
                        wishListItemMapperFactory.get(itemSelection)
                )

        val currentSelection = itemSelection
        view.onPresentationModel(
                WishListPresentationModel(
                        toolbarInEditMode = currentSelection != null,
                        toolbarButton = when {
                            // For example, three items with no selection show EDIT, editing with
                            // {"a"} selected shows DELETE, and editing with an empty set, or an
                            // empty list outside editing, shows no button.
                            items.isNotEmpty() && currentSelection == null -> WishListToolbarButton.EDIT
                            currentSelection != null && currentSelection.isNotEmpty() ->
                                WishListToolbarButton.DELETE
                            else -> null
                        },
                        showLoading = dataState == RepositoryState.EMPTY ||
                                dataState == RepositoryState.FETCHING,
                        showEmpty = dataState != RepositoryState.EMPTY && items.isEmpty(),
                        showModules = dataState != RepositoryState.EMPTY && items.isNotEmpty(),
                        modules = items,
                        notification = when (dataState) {
                            // OFFLINE and ERROR add a notification but still render whatever
                            // modules the data holds.
                            RepositoryState.OFFLINE -> WishListNotification.OFFLINE
                            RepositoryState.ERROR -> WishListNotification.ERROR
                            else -> null
                        }
                )
        )
    }

    // region UiModuleActionListener
    override fun onWebUrl(url: String, uniqueAnalyticsEvent: AnalyticsEvent?) {
        moduleActionListener.onWebUrl(url, uniqueAnalyticsEvent)
    }

    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        anchorView: View?,
        imageUrl: String?,
        analyticsEvent: AnalyticsEvent?
    ) {
        moduleActionListener.onAction(view, action, anchorView,
                imageUrl, analyticsEvent)
    }

    override fun onEvent(uniqueAnalyticsEvent: AnalyticsEvent?, eventOnly: Boolean) {
        moduleActionListener.onEvent(uniqueAnalyticsEvent, eventOnly)
    }

    override fun wrapCollectionListener(
        getCollectionAnalyticsEvent: () -> AnalyticsEvent?
    ): UiModuleActionListener =
            moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)
    // endregion

    // region WishListItemListener
    override fun onWishListItemSelected(wishListItem: WishListItem, isFavorite: Boolean) {
        val itemSelection = selectedItems
        when {
            // Outside edit mode, a favorite selection starts editing with this item already
            // selected; any other tap logs the item's event and navigates to its app_url, when
            // these are present.
            itemSelection == null -> when {
                // editing mode is not active
                isFavorite -> {
                    // set initial selected items
                    selectedItems = mutableSetOf(wishListItem.wishlist_id)
                    viewHolder.updateView()
                }
                else -> {
                    wishListItem.amplitude_event?.let { analytics.onEvent(it) }
                    wishListItem.app_url?.let {
                        urlNavigation.handleAction(it, fallbackImageUrl = wishListItem.image_url)
                    }
                }
            }
            // Inside edit mode a tap toggles the id, and the set is replaced instead of mutated;
            // removing the last id keeps editing on with an empty set, which hides the delete
            // button.
            itemSelection.contains(wishListItem.wishlist_id) -> {
                // remove item from selected items
                selectedItems = itemSelection - wishListItem.wishlist_id
                viewHolder.updateView()
            }
            else -> {
                // add item to selected items
                selectedItems = itemSelection + wishListItem.wishlist_id
                viewHolder.updateView()
            }
        }
    }
    // endregion

    fun onEmptyButtonClicked() {
        viewHolder.view?.navigateToDiscover()
    }

    fun onPullToRefresh() {
        wishListUiModulesRepository.sync()
    }

    fun onEditClicked() {
        // An empty set rather than null means editing with nothing selected, so the toolbar is in
        // edit mode but shows no button.
        selectedItems = mutableSetOf()
        viewHolder.updateView()
    }

    fun onCancelEdit() {
        selectedItems = null
        viewHolder.updateView()
    }

    fun onDeleteClicked() {
        // Nothing happens outside edit mode, and the selection is cleared here without calling
        // updateView.
        val removedItemIds = selectedItems ?: return
        selectedItems = null
        // Matching items are captured before removal so their wishlist_type is still available for
        // the unfavorite analytics.
        val removedItems = wishListUiModulesRepository.data.value.modules
            .filterIsInstance<WishListItem>()
            .filter { it.wishlist_id in removedItemIds }
        wishListIdsRepository.remove(removedItemIds)
        removedItems.forEach {
            // Items with no wishlist_type, or whose type maps to no analyticsType, are still
            // removed but skip analytics.
            val analyticsType = it.wishlist_type?.analyticsType ?: return@forEach
            analytics.onUnfavorite(
                it.wishlist_id,
                analyticsType,
                Analytics.WishListSource.WISH_LIST_ITEM,
                AnalyticsScreen.WISH_LIST
            )
        }
    }

    fun onSaveInstanceState(outState: Bundle) = with(outState) {
        // A null selection stores a null array, so restoring it yields null again and edit mode
        // stays off.
        putStringArray(STATE_SELECTED_ITEMS, selectedItems?.toTypedArray())
    }

    companion object {
        private const val STATE_SELECTED_ITEMS = "STATE_SELECTED_ITEMS"
    }
}
