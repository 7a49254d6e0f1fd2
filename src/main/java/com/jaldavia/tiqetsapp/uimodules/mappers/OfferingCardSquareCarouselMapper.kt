/*
 * Turns a square-card carousel into a module that holds the original carousel plus one Item per
 * card. Each Item gets a wishlist button only when its card has a wishlist_id, using the card's
 * type and the repository's current ids. Item and Module identity checks defer to the underlying
 * card and carousel types. The module's viewed analytics event is forwarded from the carousel.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquare
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquareCarousel
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class OfferingCardSquareCarouselMapper(
    private val wishListIdsRepository: WishListIdsRepository,
) : UiModuleMapper<OfferingCardSquareCarousel>(OfferingCardSquareCarousel::class) {

    /**
     * Items keep the order of module.items, and an empty carousel yields an empty mappedItems
     * list.
     */
    override fun onMap(module: OfferingCardSquareCarousel) = Module(
        carousel = module,
        mappedItems = module.items.map { item ->
            Item(
                offeringCard = item,
                wishListButton = item.wishlist_id?.let {
                    WishListButton(
                        wishListId = it,
                        wishListType = item.wishlist_type,
                        wishListedIds = wishListIdsRepository.wishListIds,
                    )
                },
            )
        },
    )

    data class Item(
        val offeringCard: OfferingCardSquare,
        val wishListButton: WishListButton?,
    ) : VisuallyComparable {
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Item && offeringCard.isTheSameItemAs(other.offeringCard)
    }

    data class Module(
        val carousel: OfferingCardSquareCarousel,
        val mappedItems: List<Item>,
    ) : PresentableUiModule {
        /**
         * Property delegation reads the carousel's event on every access instead of storing it at
         * construction.
         */
        override val viewedAnalyticsEvent: AnalyticsEvent? by carousel::viewedAnalyticsEvent
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Module && carousel.isTheSameItemAs(other.carousel)
    }
}
