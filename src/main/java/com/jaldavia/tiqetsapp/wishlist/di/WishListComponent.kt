/*
 * Declares a fragment-scoped injector for WishListFragment, built by a factory that takes the
 * fragment's saved state bundle.
 */
package com.jaldavia.tiqetsapp.wishlist.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment

@FragmentScope
interface WishListComponent {
    fun inject(wishListFragment: WishListFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): WishListComponent
    }
}
