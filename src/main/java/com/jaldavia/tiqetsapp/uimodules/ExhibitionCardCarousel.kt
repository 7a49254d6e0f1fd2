/*
 * Holds a titled row of exhibition cards read from JSON, whose viewed analytics event comes from
 * the amplitude_event_viewed key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class ExhibitionCardCarousel(
    val title: String,
    val items: List<ExhibitionCard>,
    val amplitude_event: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {
    /**
     * Only titles are compared, so two carousels with the same title but different cards count as
     * the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is ExhibitionCardCarousel && title == other.title
}
