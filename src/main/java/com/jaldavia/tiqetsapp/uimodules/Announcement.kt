/*
 * Models a titled announcement message parsed through Moshi, carrying an optional app_url and two
 * optional analytics events as data.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Announcement(
    val title: String,
    val message: String,
    val app_url: JaldaviaUrlAction?,
    val amplitude_event: AnalyticsEvent?,
    val expanded_amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    /**
     * Fixed to null, so neither amplitude_event nor expanded_amplitude_event is reported through
     * this property.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Matching by title alone means an edited message still counts as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is Announcement && title == other.title
}
