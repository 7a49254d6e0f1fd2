/*
 * Carousel adapter for mapper items that pair an offering square card with an optional wish-list
 * button. It unwraps each item for the base adapter and passes a wish-list listener alongside the
 * action listener.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquare
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener

internal class OfferingCardSquareCarouselMappedItemsAdapter(
    actionListener: UiModuleActionListener,
    wishListButtonListener: UiModuleWishListButtonListener,
) : BaseOfferingCardSquareCarouselItemsAdapter<OfferingCardSquareCarouselMapper.Item>(
    actionListener,
    wishListButtonListener,
) {

    /**
     * Only the card part is returned here; the button comes separately through getWishListButton.
     */
    override fun getOfferingCard(item: OfferingCardSquareCarouselMapper.Item): OfferingCardSquare =
        item.offeringCard

    override fun getWishListButton(item: OfferingCardSquareCarouselMapper.Item): WishListButton? =
        item.wishListButton
}
