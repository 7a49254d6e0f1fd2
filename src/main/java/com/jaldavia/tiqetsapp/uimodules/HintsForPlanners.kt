/*
 * Models a list of planning hints, each an optional icon plus required text, as a JSON-backed
 * module with no viewed analytics event. Identity uses full data-class equality, so any change to
 * the hints list makes it a different item.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class HintsForPlanners(
        val hints: List<Item>,
) : RemoteUiModule, PresentableUiModule {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return this == other
    }

    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    @JsonClass(generateAdapter = true)
    data class Item(
            val icon: Icon?,
            val text: String,
    )

    /**
     * Each constant maps to a lowercase JSON name, for example clock-range for CLOCK_RANGE.
     */
    @FallbackToNull
    enum class Icon {
        @Json(name = "calendar")
        CALENDAR,

        @Json(name = "clock")
        CLOCK,

        @Json(name = "clock-range")
        CLOCK_RANGE
    }
}
