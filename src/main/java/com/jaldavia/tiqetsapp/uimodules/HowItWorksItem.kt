/*
 * Describes one step of a how-it-works list read from JSON: an optional icon and number, plus a
 * required title and description, shown as a UI module.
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
data class HowItWorksItem(
    @Json(name = "icon_name")
    val icon: Icon?,
    val number: String?,
    val title: String,
    val description: String,
) : RemoteUiModule, PresentableUiModule {

    @FallbackToNull
    enum class Icon {
        @Json(name = "empty-calendar")
        EMPTY_CALENDAR,

        @Json(name = "mobile-payment")
        MOBILE_PAYMENT,

        @Json(name = "email-verification")
        EMAIL_VERIFICATION,

        @Json(name = "venue-building")
        VENUE_BUILDING,
    }

    /**
     * Two items count as the same item when their titles match, even if icon, number or
     * description differ; for example two items both titled "Pay" match.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is HowItWorksItem && other.title == title

    /**
     * Viewing this module reports no analytics event.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
