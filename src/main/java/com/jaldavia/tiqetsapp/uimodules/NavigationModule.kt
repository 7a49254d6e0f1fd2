/*
 * Holds a navigation entry with title, subtitle, optional image, a required URL action and an
 * optional analytics event, read from JSON keys that match its property names.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationModule(
    val title: String,
    val subtitle: String,
    val image_url: String?,
    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    /**
     * Two entries count as the same item when both have equal titles, even if their other fields
     * differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = other is NavigationModule &&
        other.title == title

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
}
