/*
 * A remote UI module describing a spacing block, with an optional size and an optional tint. It is
 * read from JSON by a generated Moshi adapter. It never reports a viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Margin(
    val size: Size?,
    val tint: Tint? = null
) : RemoteUiModule, PresentableUiModule {

    @FallbackToNull
    enum class Size {
        @Json(name = "large") LARGE,
        @Json(name = "medium") MEDIUM,
        @Json(name = "small") SMALL,
    }

    @FallbackToNull
    enum class Tint {
        @Json(name = "dark") DARK,
    }

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    /**
     * Data-class equality compares both size and tint, so two margins that differ in either one
     * are not the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return this == other
    }
}
