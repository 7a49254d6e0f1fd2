/*
 * Defines a navigation module parsed from JSON, with a required title and link action plus an
 * optional analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class NavigationMedium(
    val title: String,
    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {

    /**
     * Always null, so amplitude_event is never reported as a viewed event.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Identity is by title alone; the link and the event are ignored.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is NavigationMedium && title == other.title
    }

}
