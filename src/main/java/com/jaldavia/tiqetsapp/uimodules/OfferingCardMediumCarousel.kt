/*
 * Holds a carousel of medium offering cards read from remote JSON: a required title and card list,
 * an optional button with its own URL action and analytics event, and analytics events for the
 * carousel itself and for when it is viewed.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

/**
 * Moshi reads and writes this type through OfferingCardMediumCarouselJsonAdapter. Each JSON key
 * matches its property name except viewedAnalyticsEvent, which is read from
 * amplitude_event_viewed.
 */
@JsonClass(generateAdapter = true)
data class OfferingCardMediumCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: AnalyticsEvent?,
    val items: List<OfferingCardMedium>,
    val amplitude_event: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {
    /**
     * Identity rests on the title alone. Another carousel with the same title counts as the same
     * item even if its cards or button differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is OfferingCardMediumCarousel && title == other.title
}
