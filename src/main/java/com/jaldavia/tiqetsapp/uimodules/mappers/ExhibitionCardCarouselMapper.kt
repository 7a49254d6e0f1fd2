/*
 * Turns an ExhibitionCardCarousel into a presentable Module. The Module keeps the raw carousel and
 * also holds each of its items passed through ExhibitionCardMapper.onMap, in the same order.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCardCarousel

class ExhibitionCardCarouselMapper(
    private val exhibitionCardMapper: ExhibitionCardMapper,
) : UiModuleMapper<ExhibitionCardCarousel>(ExhibitionCardCarousel::class) {

    /**
     * Each item goes through the injected card mapper. An empty items list gives an empty
     * mappedItems.
     */
    override fun onMap(module: ExhibitionCardCarousel) =
        Module(
            carousel = module,
            mappedItems = module.items.map { exhibitionCardMapper.onMap(it) },
        )

    data class Module(
        val carousel: ExhibitionCardCarousel,
        val mappedItems: List<ExhibitionCardMapper.Module>,
    ) : PresentableUiModule {

        override val viewedAnalyticsEvent: AnalyticsEvent?
            get() = carousel.viewedAnalyticsEvent

        // Identity follows the carousel alone, so a carousel whose cards changed still counts as
        // the same item. Data-class equality still compares mappedItems.
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module && this.carousel.isTheSameItemAs(other.carousel)
        }
    }
}
