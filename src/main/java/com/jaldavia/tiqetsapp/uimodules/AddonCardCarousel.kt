/*
 * Models a titled carousel of add-on cards read from JSON, exposing only its viewed event as
 * viewedAnalyticsEvent.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddonCardCarousel(
    val title: String,
    val items: List<AddonCard>,
    val amplitude_event_viewed: AnalyticsEvent?,
    val amplitude_event_interacted: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent = amplitude_event_viewed

    /**
     * Compares whole item lists by data-class equality, so the carousel title is ignored but any
     * changed card field breaks the match.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is AddonCardCarousel && items == other.items
}
