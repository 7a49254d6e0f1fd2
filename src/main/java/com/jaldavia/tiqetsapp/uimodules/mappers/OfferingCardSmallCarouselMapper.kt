/*
 * Maps a small offering card carousel the same way as the medium one. A mapper is obtained once
 * from the factory for this carousel's items and maps each item, and the result keeps the source
 * carousel alongside the mapped cards.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel

class OfferingCardSmallCarouselMapper(
    private val offeringCardSmallMapperFactory: OfferingCardSmallMapperFactory,
) : UiModuleMapper<OfferingCardSmallCarousel>(OfferingCardSmallCarousel::class) {

    data class Module(
        val carousel: OfferingCardSmallCarousel,
        val mappedItems: List<OfferingCardSmallMapper.Module>,
    ) : PresentableUiModule {
        /**
         * Identity and the viewed event both come from the source carousel, not from the mapped
         * cards.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) =
            other is Module && carousel.isTheSameItemAs(other.carousel)

        override val viewedAnalyticsEvent
            get() = carousel.viewedAnalyticsEvent
    }

    override fun onMap(module: OfferingCardSmallCarousel): Module {
        // The mapper is fetched once per carousel with all its items, and that same instance maps
        // every item in order.
        val smallCardMapper = offeringCardSmallMapperFactory.getForHorizontalList(module.items)

        val mappedItems = module.items.map {
            smallCardMapper.onMap(it)
        }

        return Module(
            carousel = module,
            mappedItems = mappedItems,
        )
    }
}
