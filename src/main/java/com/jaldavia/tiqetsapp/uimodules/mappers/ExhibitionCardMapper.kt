/*
 * Wraps an ExhibitionCard in a presentable Module and attaches a WishListButton only when the card
 * has a wishlist_id. The button gets that id, the card's wishlist_type, and the repository's
 * wishListIds property as read when onMap runs.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class ExhibitionCardMapper(
    private val wishListIdsRepository: WishListIdsRepository,
) : UiModuleMapper<ExhibitionCard>(ExhibitionCard::class) {

    override fun onMap(module: ExhibitionCard) =
        Module(
            exhibitionCard = module,
            wishListButton = module.wishlist_id?.let { id ->
                WishListButton(
                    wishListId = id,
                    wishListType = module.wishlist_type,
                    wishListedIds = wishListIdsRepository.wishListIds,
                )
            }
        )

    data class Module(
        val exhibitionCard: ExhibitionCard,
        val wishListButton: WishListButton?,
    ) : PresentableUiModule {

        // Cards report no viewed event of their own. Inside a carousel, only the carousel's event
        // is exposed, through ExhibitionCardCarouselMapper.Module.
        override val viewedAnalyticsEvent: AnalyticsEvent?
            get() = null

        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module && this.exhibitionCard.isTheSameItemAs(other.exhibitionCard)
        }
    }
}
