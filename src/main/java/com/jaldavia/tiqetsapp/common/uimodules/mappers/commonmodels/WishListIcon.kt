/*
 * Chooses the wishlist button icon from the item's current wishlist state.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels

enum class WishListIcon {
    ADD_TO,
    REMOVE_FROM;

    companion object {
        /**
         * Returns REMOVE_FROM when the id is already in the collection, and ADD_TO otherwise. An
         * empty collection always gives ADD_TO.
         */
        fun get(wishListId: String, wishListedIds: Collection<String>) =
            if (wishListedIds.contains(wishListId)) {
                REMOVE_FROM
            } else {
                ADD_TO
            }
    }
}
