/*
 * Models a carousel module received as JSON. It has an optional heading, an optional button with
 * its link and event, a required list of items, and optional viewed and interacted analytics
 * events.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class MosaicCarousel(
    val title: String?,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: AnalyticsEvent?,
    val items: List<MosaicCarouselItem>,
    val amplitude_event_viewed: AnalyticsEvent?,
    val amplitude_event_interacted: AnalyticsEvent?
) : RemoteUiModule
