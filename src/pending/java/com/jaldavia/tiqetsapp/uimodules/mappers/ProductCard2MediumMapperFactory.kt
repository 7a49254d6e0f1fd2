/*
 * Builds ProductCard2MediumMapper instances that share one wishlist id repository. Horizontal
 * lists pass their items so promo label space is computed across them, while vertical lists pass
 * null, which makes that flag always false.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.uimodules.ProductCard2Medium
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class ProductCard2MediumMapperFactory(private val wishListIdsRepository: WishListIdsRepository) {
    fun getForHorizontalList(modules: List<ProductCard2Medium>): ProductCard2MediumMapper {
        return ProductCard2MediumMapper(wishListIdsRepository, modules)
    }

    fun getForVerticalList(): ProductCard2MediumMapper {
        return ProductCard2MediumMapper(wishListIdsRepository, null)
    }
}
