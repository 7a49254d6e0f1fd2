/*
 * Describes a carousel module decoded from remote JSON: a title, an optional button with its link
 * and analytics event, a list of square offering cards, and optional analytics events, the viewed
 * one read from amplitude_event_viewed.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class OfferingCardSquareCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: AnalyticsEvent?,
    val items: List<OfferingCardSquare>,
    val amplitude_event: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?,
): RemoteUiModule, PresentableUiModule {

    /**
     * Identity rests on title alone, so two carousels with equal titles but different cards count
     * as the same item, and any other module type never does.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = when (other) {
        is OfferingCardSquareCarousel -> title == other.title
        else -> false
    }
}
