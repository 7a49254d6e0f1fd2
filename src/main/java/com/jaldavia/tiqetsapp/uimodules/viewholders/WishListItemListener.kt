/*
 * Callback for a wish list item together with its new selected state.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.WishListItem

interface WishListItemListener {
    fun onWishListItemSelected(item: WishListItem, isSelected: Boolean)
}
