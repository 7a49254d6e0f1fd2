/*
 * Creates a TopVenuesCarouselMapper with the wish-listed ids that the repository holds at the
 * moment get is called.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.mappers.TopVenuesCarouselMapper
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class TopVenuesCarouselMapperFactory(
    private val wishListIdsRepository: WishListIdsRepository,
) {
    fun get() = TopVenuesCarouselMapper(
        wishListedIds = wishListIdsRepository.wishListIds
    )

}
