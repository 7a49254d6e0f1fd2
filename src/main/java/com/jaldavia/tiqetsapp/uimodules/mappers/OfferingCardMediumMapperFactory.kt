package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.OfferingCardMedium
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

/**
 * Builds card mappers; the list handed in decides whether promo label space is reserved.
 */
class OfferingCardMediumMapperFactory(
    private val wishListIdsRepository: WishListIdsRepository,
) {

    // If some of the cards in list has promo label, then other cards in that list should also
    // have space for that label
    fun getForHorizontalList(modules: List<OfferingCardMedium>) = OfferingCardMediumMapper(
        wishListIdsRepository = wishListIdsRepository,
        modules = modules,
    )

    // In vertical lists no space is reserved for a missing promo label.
    fun getForVerticalList() = OfferingCardMediumMapper(
        wishListIdsRepository = wishListIdsRepository,
        modules = null,
    )
}
