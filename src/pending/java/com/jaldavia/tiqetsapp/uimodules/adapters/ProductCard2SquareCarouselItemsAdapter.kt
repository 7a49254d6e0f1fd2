/*
 * Square product card carousel adapter for plain ProductCard2Square items. Each item serves as its
 * own card, the base gets a null wish list listener, and every item returns no wish list button.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import com.jaldavia.tiqetsapp.base.view.WishListButton
import com.jaldavia.tiqetsapp.uimodules.ProductCard2Square
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener

class ProductCard2SquareCarouselItemsAdapter(
    listener: UIModuleActionListener
) : BaseProductCard2SquareCarouselItemsAdapter<ProductCard2Square>(listener, null) {

    override fun getProductCard(item: ProductCard2Square): ProductCard2Square = item
    override fun getWishListButton(item: ProductCard2Square): WishListButton? = null
}
