/*
 * Wraps a medium offering card with an optional wish-list button and a flag that reserves promo
 * label space. The flag is computed once at construction from the list passed in, so every card
 * mapped by one instance shares it. A null list, which the vertical-list factory method passes,
 * sets it to false.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMedium
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

class OfferingCardMediumMapper(
    private val wishListIdsRepository: WishListIdsRepository,
    modules: List<OfferingCardMedium>?,
) : UiModuleMapper<OfferingCardMedium>(OfferingCardMedium::class) {

    /**
     * True only when the list is non-null and at least one card has promo_label_text; an empty or
     * null list gives false.
     */
    private val savePromoLabelSpace = modules?.any { it.promo_label_text != null } == true

    data class Module(
        val offeringCard: OfferingCardMedium,
        val wishListButton: WishListButton?,
        val savePromoLabelSpace: Boolean,
    ) : PresentableUiModule {
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Module && offeringCard.isTheSameItemAs(other.offeringCard)

        /**
         * Medium cards report no viewed event of their own.
         */
        override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
    }

    override fun onMap(module: OfferingCardMedium): Module = Module(
        offeringCard = module,
        wishListButton = module.wishlist_id?.let {
            WishListButton(
                it,
                module.wishlist_type,
                wishListIdsRepository.wishListIds,
            )
        },
        savePromoLabelSpace = savePromoLabelSpace,
    )
}
