/*
 * Carries display data for a trip's city header as a UI module, with no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class TripCityHeader(
    val tripId: String,
    val imageUrl: String?,
    val title: String,
    val subtitle: String,
    val showExpanded: Boolean,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Matches on tripId alone, so a changed title, image or showExpanded still counts as the same
     * item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is TripCityHeader && tripId == other.tripId
    }
}
