/*
 * Builds small product card mappers that share one repository. Horizontal lists pass their cards
 * so promo label space can be reserved, while vertical lists pass null, which keeps that flag
 * false.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.ProductCard2Small
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class ProductCard2SmallMapperFactory(
    private val wishListIdsRepository: WishListIdsRepository,
) {

    fun getForHorizontalList(modules: List<ProductCard2Small>) = ProductCard2SmallMapper(
        wishListIdsRepository = wishListIdsRepository,
        modules = modules,
    )

    fun getForVerticalList() = ProductCard2SmallMapper(
        wishListIdsRepository = wishListIdsRepository,
        modules = null,
    )
}
