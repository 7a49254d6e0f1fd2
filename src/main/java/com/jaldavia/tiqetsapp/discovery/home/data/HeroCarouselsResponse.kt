/*
 * Holds the home hero response; carousels default to empty, while modules and the viewed analytics
 * event default to null.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class HeroCarouselsResponse(
    val carousels: List<HeroCarousel> = emptyList(),
    val modules: List<RemoteUiModule>? = null,
    val amplitude_event_viewed: AnalyticsEvent? = null,
)
