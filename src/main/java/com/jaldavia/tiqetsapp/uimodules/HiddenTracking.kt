/*
 * Carries only a viewed analytics event read from JSON, with nothing else to show.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class HiddenTracking(
        @Json(name = "amplitude_event_viewed")
        override val viewedAnalyticsEvent: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Identity falls back to data-class equality, so two instances match only when their
        // events are equal, including both being null.
        return this == other
    }
}
