/*
 * Turns each small offering card into a display module that pairs the card with an optional
 * wishlist button and a flag for reserving promo-label space. The flag is computed once, when the
 * mapper is built, from the whole list it is given. Every module from one mapper therefore carries
 * the same value, and the flag is false when the list is null. The wishlist ids are read from the
 * repository each time a card is mapped.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class OfferingCardSmallMapper(
    private val wishListIdsRepository: WishListIdsRepository,
    modules: List<OfferingCardSmall>?,
) : UiModuleMapper<OfferingCardSmall>(OfferingCardSmall::class) {

    /**
     * Calculates, based on the entire list of offering cards, if we need to reserve space for the promo label view.
     */
    private val savePromoLabelSpace: Boolean =
        modules?.any { it.promo_label_text != null } ?: false

    override fun onMap(module: OfferingCardSmall): Module =
        Module(
            offeringCard = module,
            wishListButton = module.wishlist_id?.let {
                WishListButton(
                    wishListId = it,
                    wishListType = module.wishlist_type,
                    wishListedIds = wishListIdsRepository.wishListIds
                )
            },
            savePromoLabelSpace = savePromoLabelSpace,
        )

    data class Module(
        val offeringCard: OfferingCardSmall,
        val wishListButton: WishListButton?,
        val savePromoLabelSpace: Boolean,
    ) : PresentableUiModule {

        override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

        // Two modules are the same item only when their cards match and they agree on reserving
        // promo space; the wishlist button is not compared.
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            other is Module &&
                    offeringCard.isTheSameItemAs(other.offeringCard) &&
                    savePromoLabelSpace == other.savePromoLabelSpace
    }
}
