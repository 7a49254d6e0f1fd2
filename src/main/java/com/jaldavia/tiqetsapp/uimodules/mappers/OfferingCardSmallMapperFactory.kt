/*
 * Builds small offering card mappers that share one repository. A horizontal list passes its cards
 * so promo-label space is decided across them, while a vertical list passes null, so space is
 * never reserved.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class OfferingCardSmallMapperFactory(
    private val wishListIdsRepository: WishListIdsRepository,
) {
    fun getForHorizontalList(modules: List<OfferingCardSmall>) =
        OfferingCardSmallMapper(
            wishListIdsRepository = wishListIdsRepository,
            modules = modules,
        )

    fun getForVerticalList() =
        OfferingCardSmallMapper(
            wishListIdsRepository = wishListIdsRepository,
            modules = null,
        )
}
