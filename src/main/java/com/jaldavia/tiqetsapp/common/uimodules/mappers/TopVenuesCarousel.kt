/*
 * Holds a titled carousel of TopVenueCard items with optional click and viewed analytics events.
 * isTheSameItemAs compares only titles, so carousels with equal titles match whatever their items.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class TopVenuesCarousel(
    val title: String,
    val items: List<TopVenueCard>,
    val analyticsEvent: AnalyticsEvent?,
    override val viewedAnalyticsEvent: AnalyticsEvent?,
) : PresentableUiModule {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is TopVenuesCarousel && other.title == title
    }
}
