/*
 * Models a year header in a trip list; identity uses full equality, so a change to either the year
 * or showMarginTop makes it a different item.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class TripYearHeader(
    val year: String,
    val showMarginTop: Boolean,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? =
        null

    override fun isTheSameItemAs(other: VisuallyComparable) =
        this == other
}
