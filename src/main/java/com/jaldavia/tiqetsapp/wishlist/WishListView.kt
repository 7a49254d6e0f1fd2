/*
 * Screen contract that takes complete presentation models and opens discover.
 */
package com.jaldavia.tiqetsapp.wishlist

interface WishListView {

    fun onPresentationModel(model: WishListPresentationModel)

    fun navigateToDiscover()

}
