/*
 * Maps a medium offering card carousel by running every item through one card mapper built from
 * the whole list, then pairs the source carousel with the mapped cards. Because the mapper sees
 * all items before mapping, each card in a carousel gets the same promo label space decision.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMediumCarousel

class OfferingCardMediumCarouselMapper(
    private val offeringCardMediumMapperFactory: OfferingCardMediumMapperFactory,
) : UiModuleMapper<OfferingCardMediumCarousel>(OfferingCardMediumCarousel::class) {

    data class Module(
        val carousel: OfferingCardMediumCarousel,
        val mappedItems: List<OfferingCardMediumMapper.Module>,
    ) : PresentableUiModule {
        /**
         * Identity and the viewed event both come from the source carousel, so changes in the
         * mapped cards leave them unchanged.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Module && carousel.isTheSameItemAs(other.carousel)

        override val viewedAnalyticsEvent
            get() = carousel.viewedAnalyticsEvent
    }

    override fun onMap(module: OfferingCardMediumCarousel): Module {
        // The mapper is created once per carousel from this carousel's items, and that instance
        // maps every item.
        val mediumCardMapper = offeringCardMediumMapperFactory.getForHorizontalList(module.items)

        val mappedItems = module.items.map {
            mediumCardMapper.onMap(it)
        }

        return Module(
            carousel = module,
            mappedItems = mappedItems,
        )
    }
}
