/*
 * Binds the wish list layout to the presenter. It inflates the binding, attaches a module adapter,
 * subscribes to presenter output while started and routes refresh, empty-button, menu and
 * up-navigation events back to the presenter. Each presentation model then drives the toolbar
 * callback, the visibility of the edit and delete menu items, the visibility and spinner of the
 * two refresh containers, the adapter's modules and an optional snackbar message.
 */
package com.jaldavia.tiqetsapp.wishlist.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.base.BaseFragmentView
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.databinding.FragmentWishListBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.util.extension.consumeWindowInsets
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.wishlist.WishListNotification
import com.jaldavia.tiqetsapp.wishlist.WishListPresentationModel
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter
import com.jaldavia.tiqetsapp.wishlist.WishListToolbarButton
import com.jaldavia.tiqetsapp.wishlist.WishListView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * fragment and updateToolbar come from the caller, the rest from injection; updateToolbar receives
 * a title string resource and an optional navigation icon drawable resource.
 */
class WishListFragmentView @AssistedInject constructor(
    @Assisted fragment: BaseFragment,
    private val presenter: WishListPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
    @Assisted private val updateToolbar: (Int, Int?) -> Unit,
) : BaseFragmentView(fragment), WishListView {

    private val binding = FragmentWishListBinding.inflate(inflater)

    /**
     * This view is passed as the lifecycle owner, so the default binders get the view's lifecycle.
     */
    private val adapter = WishListAdapter(
        lifecycleOwner = this,
        presenter = presenter,
        defaultViewHolderBinders = defaultViewHolderBinders
    )

    private val errorMessage = SnackbarHolder()
    /**
     * Both menu holders start at false, so edit and delete stay hidden until a model with the
     * matching toolbarButton arrives.
     */
    private val editMenuItem = ReactiveMenuItem<Boolean>(false) { menuItem, visible ->
        menuItem.isVisible = visible
    }
    private val deleteMenuItem = ReactiveMenuItem<Boolean>(false) { menuItem, visible ->
        menuItem.isVisible = visible
    }

    override val root: View
        get() = binding.root

    init {
        binding.root.consumeWindowInsets()
        binding.wishListItemsView.adapter = adapter
        subscribeWhileStarted(presenter.observable)
        trackViewEvents(presenter, binding.wishListItemsView)

        // Both containers send the same refresh request; which one the user sees depends on
        // showEmpty and showModules.
        binding.emptyWishListRefreshView.setOnRefreshListener {
            presenter.onPullToRefresh()
        }
        binding.wishListItemsRefreshView.setOnRefreshListener {
            presenter.onPullToRefresh()
        }
        binding.emptyButton.setOnClickListener { presenter.onEmptyButtonClicked() }
    }

    override fun navigateToDiscover() {
        fragment.startActivity(HomeActivity.getDiscoverTabIntent(context))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(R.string.edit_list).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setOnMenuItemClickListener {
                presenter.onEditClicked()
                true
            }
            editMenuItem.bindMenuItem(this)
        }

        menu.add(R.string.delete_from_list).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setOnMenuItemClickListener {
                presenter.onDeleteClicked()
                true
            }
            deleteMenuItem.bindMenuItem(this)
        }
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            // The home button is routed to onCancelEdit whatever the mode; every other item falls
            // back to the base handler.
            android.R.id.home -> {
                presenter.onCancelEdit()
                true
            }
            else -> super.onMenuItemSelected(menuItem)
        }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onPresentationModel(presentationModel: WishListPresentationModel) {
        // For example, with toolbarInEditMode true the callback gets select_items and the cross
        // icon; with false it gets tab_wish_list and a null icon, which WishListFragment stores in
        // its UI state.
        updateToolbar(
            if (presentationModel.toolbarInEditMode) R.string.select_items else R.string.tab_wish_list,
            if (presentationModel.toolbarInEditMode) R.drawable.ic_cross_mark_24 else null
        )

        // Since toolbarButton is compared with each constant, at most one of edit and delete is
        // visible at a time.
        editMenuItem.update(presentationModel.toolbarButton == WishListToolbarButton.EDIT)
        deleteMenuItem.update(presentationModel.toolbarButton == WishListToolbarButton.DELETE)

        // The loading flag is applied to both containers, so the spinner shows on whichever one is
        // visible.
        binding.emptyWishListRefreshView.isRefreshing = presentationModel.showLoading
        binding.emptyWishListRefreshView.isVisible = presentationModel.showEmpty

        binding.wishListItemsRefreshView.isRefreshing = presentationModel.showLoading
        binding.wishListItemsRefreshView.isVisible = presentationModel.showModules

        // The update goes through stickyUpdate and is not a plain assignment.
        binding.wishListItemsView.stickyUpdate {
            this@WishListFragmentView.adapter.modules = presentationModel.modules
        }

        // Runs for every model, including those with no notification, where the message is null.
        errorMessage.show(binding.wishListContainer, presentationModel.notification?.message)
    }

    /**
     * Maps ERROR and OFFLINE to their snackbar strings; null and any other value give null.
     */
    private val WishListNotification?.message get() =
        when (this) {
            WishListNotification.ERROR -> context.getString(R.string.snackbar_technical_error)
            WishListNotification.OFFLINE -> context.getString(R.string.offline_wish_list_refresh)
            else -> null
        }
}
