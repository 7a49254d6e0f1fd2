/*
 * Describes one wishlist button: the item id, its optional type and the icon. The secondary
 * constructor picks the icon by checking whether the id is already wishlisted.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels

data class WishListButton(
    val wishListId: String,
    val wishListType: WishListType?,
    val icon: WishListIcon
) {
    constructor(
        wishListId: String,
        wishListType: WishListType?,
        wishListedIds: Collection<String>
    ) : this(wishListId, wishListType, icon = WishListIcon.get(wishListId, wishListedIds))
}
