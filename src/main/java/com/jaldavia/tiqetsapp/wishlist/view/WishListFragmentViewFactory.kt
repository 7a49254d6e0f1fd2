/*
 * Creates a WishListFragmentView from a fragment and a toolbar callback; WishListFragment calls it
 * from onCreateFragmentView.
 */
package com.jaldavia.tiqetsapp.wishlist.view

import com.jaldavia.tiqetsapp.base.BaseFragment

interface WishListFragmentViewFactory {

    fun create(fragment: BaseFragment, updateToolbar: (Int, Int?) -> Unit): WishListFragmentView
}
