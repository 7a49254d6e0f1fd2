/*
 * Holds what one trip city card shows: an optional image and badge, a title, a subtitle and an
 * expanded flag. Unlike the modules above, it is not a RemoteUiModule and has no JSON adapter.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class TripCityCard(
    val tripId: String,
    val imageUrl: String?,
    val badgeLabel: String?,
    val title: String,
    val subtitle: String,
    val showExpanded: Boolean
) : PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Cards match by tripId only, so two cards with the same tripId are one item even when their
     * title or showExpanded differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            other is TripCityCard && tripId == other.tripId
}
