/*
 * Holds a titled carousel of small offering cards and an optional button, read from JSON. Its
 * viewed analytics event comes from its own JSON key rather than being fixed to null.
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
data class OfferingCardSmallCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: AnalyticsEvent?,
    val items: List<OfferingCardSmall>,
    val amplitude_event: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {

    /**
     * Only the title is compared, so carousels with equal titles but different items count as the
     * same.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is OfferingCardSmallCarousel &&
            this.title == other.title
}
