/*
 * Toolbar action for the wish list; a null button shows nothing.
 */
package com.jaldavia.tiqetsapp.wishlist

enum class WishListToolbarButton {
    EDIT,
    DELETE,
}
