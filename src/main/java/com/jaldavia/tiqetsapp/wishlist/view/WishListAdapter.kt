/*
 * Builds the binder list for the wish list adapter from two sources: a wish-list-item binder wired
 * to the presenter comes first, then the default binders obtained for the owner's lifecycle and
 * the same presenter.
 */
package com.jaldavia.tiqetsapp.wishlist.view

import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.WishListItemViewHolderBinder
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter

/**
 * Adapter rendering the wish list modules with [WishListItemViewHolderBinder]
 * and the default view holder binders.
 */
internal class WishListAdapter(
    lifecycleOwner: LifecycleOwner,
    presenter: WishListPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    /**
     * Computed once when the adapter is constructed; the null third argument is passed to the
     * default binders as is.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf(
        WishListItemViewHolderBinder(presenter)
    ) + defaultViewHolderBinders.get(lifecycleOwner.lifecycle, presenter, null)
}
