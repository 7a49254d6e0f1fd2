/*
 * Specializes the base square-carousel items adapter for mapper items by handing it each item's
 * product card and wish-list button, so the base adapter never reads the mapper item type
 * directly.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SquareCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleWishListButtonListener

class ProductCard2SquareCarouselMappedItemsAdapter(
    actionListener: UIModuleActionListener,
    wishListButtonListener: UIModuleWishListButtonListener,
) : BaseProductCard2SquareCarouselItemsAdapter<ProductCard2SquareCarouselMapper.Item>(
    actionListener = actionListener,
    wishListButtonListener = wishListButtonListener,
) {
    /**
     * Both getters read the item's fields as they are, with no conversion or null handling here.
     */
    override fun getProductCard(item: ProductCard2SquareCarouselMapper.Item) = item.productCard

    override fun getWishListButton(item: ProductCard2SquareCarouselMapper.Item) = item.wishListButton
}
