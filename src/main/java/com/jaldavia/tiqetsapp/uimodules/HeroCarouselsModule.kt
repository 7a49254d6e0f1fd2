package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarouselItem

/**
 * @param tabs a list of tabs, each with an isSelected property.
 * @param items list of items to display.
 */
data class HeroCarouselsModule(
    val tabs: List<HeroCarouselTab>,
    val items: List<HeroCarouselItem>,
    override val viewedAnalyticsEvent: AnalyticsEvent?,
) : PresentableUiModule {

    /**
     * At most one carousel module is expected per list; any two match as the same item regardless
     * of tabs or items.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeroCarouselsModule
    }
}
