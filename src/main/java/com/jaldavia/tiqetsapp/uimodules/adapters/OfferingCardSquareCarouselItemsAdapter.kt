/*
 * Carousel adapter for plain offering square cards: each item is its own card, and the base
 * adapter gets neither a wish-list button nor a wish-list listener.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquare
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener

internal class OfferingCardSquareCarouselItemsAdapter(
    listener: UiModuleActionListener,
) : BaseOfferingCardSquareCarouselItemsAdapter<OfferingCardSquare>(listener, null) {

    override fun getOfferingCard(item: OfferingCardSquare): OfferingCardSquare = item
    override fun getWishListButton(item: OfferingCardSquare): WishListButton? = null
}
