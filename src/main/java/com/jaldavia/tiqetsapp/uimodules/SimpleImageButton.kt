/*
 * Button module decoded by Moshi, where each property name is its JSON key except
 * viewedAnalyticsEvent, which is read from "amplitude_event_viewed".
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SimpleImageButton(
    val image_url: String?,
    val title: String,
    val app_url: JaldaviaUrlAction,
    val amplitude_event_interacted: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    /**
     * Identity rests on title alone, so buttons with equal titles match even if image, link or
     * events differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is SimpleImageButton && title == other.title
}
