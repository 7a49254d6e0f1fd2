/*
 * Describes a titled button that carries a required gmaps_url and an optional amplitude_event,
 * decoded from JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class MapLocationButton(
    val title: String,
    val gmaps_url: String,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    /**
     * Matches on title only and ignores gmaps_url. viewedAnalyticsEvent below is always null and
     * takes no part in data-class equality.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is MapLocationButton && title == other.title
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
