/*
 * Turns an ApiTopVenuesCarousel into a TopVenuesCarousel presentable module, copying its title and
 * both analytics events and building one TopVenueCard per API item, in the same order. The
 * wishListedIds collection given at construction is not read here; the same collection is passed
 * to every WishListButton the mapper creates.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiTopVenuesCarousel

class TopVenuesCarouselMapper(
    private val wishListedIds: Collection<String>
) : UiModuleMapper<ApiTopVenuesCarousel>(ApiTopVenuesCarousel::class) {

    /**
     * Items map one-to-one, so an empty item list gives a carousel with no cards; every card field
     * is copied as it is, without checks.
     */
    override fun onMap(module: ApiTopVenuesCarousel): PresentableUiModule {
        // A card gets a wish-list button only when its item has a wishlist_id; a null id leaves
        // wishListButton null.
        return TopVenuesCarousel(
            title = module.title,
            items = module.items.map { item ->
                TopVenueCard(
                    imageUrl = item.image_url,
                    title = item.title,
                    rating = item.rating,
                    rankingBadge = item.ranking_badge,
                    action = item.app_url,
                    wishListButton = item.wishlist_id?.let { wishListId ->
                        WishListButton(
                            wishListId = wishListId,
                            wishListType = WishListType.VENUE,
                            wishListedIds = wishListedIds
                        )
                    }
                )
            },
            viewedAnalyticsEvent = module.amplitude_event_viewed,
            analyticsEvent = module.amplitude_event
        )
    }
}
