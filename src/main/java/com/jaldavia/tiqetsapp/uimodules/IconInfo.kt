/*
 * Describes a UI module read from JSON that pairs an optional icon with an info string and a text.
 * Each icon value carries the drawable resource id used to display it.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class IconInfo(
    val icon: Icon?,
    val info: String,
    val text: String,
) : RemoteUiModule, PresentableUiModule {

    /**
     * Each constant maps a JSON string to a drawable resource id; for example "time-zone" reads as
     * TIME_ZONE, whose drawableId is R.drawable.ic_clock_24.
     */
    @FallbackToNull
    enum class Icon(@DrawableRes val drawableId: Int) {
        @Json(name = "language")
        LANGUAGE(R.drawable.ic_language_24),

        @Json(name = "currency")
        CURRENCY(R.drawable.ic_currency_24),

        @Json(name = "dialing-code")
        DIALING_CODE(R.drawable.ic_phone_24),

        @Json(name = "time-zone")
        TIME_ZONE(R.drawable.ic_clock_24),

        @Json(name = "info")
        INFO(R.drawable.ic_info_20),
    }

    /**
     * Two IconInfo values count as the same item when their info strings are equal, regardless of
     * icon or text.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is IconInfo && other.info == info

    /**
     * Viewing this module reports no analytics event.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
