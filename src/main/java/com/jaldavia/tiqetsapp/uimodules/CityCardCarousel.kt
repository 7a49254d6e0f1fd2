/*
 * Describes a titled row of CityCard items with an optional button (label, link and analytics
 * event) and an optional analytics event for the row itself.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class CityCardCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: AnalyticsEvent?,
    val items: List<CityCard>,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Two carousels count as the same item when their titles match, regardless of their items or
     * button fields.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = other is CityCardCarousel && title == other.title
}
