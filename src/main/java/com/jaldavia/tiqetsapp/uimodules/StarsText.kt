/*
 * Holds one rating line: an optional star value, its text, a link action and an optional analytics
 * event. StarsTextJsonAdapter reads it from JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class StarsText(
    val stars: Float?,
    val text: String,
    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {

    /**
     * This is always null, so amplitude_event is never reported through this property.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Items match on stars and text only, so a changed app_url or amplitude_event still counts as
     * the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            other is StarsText && stars == other.stars && text == other.text
}
