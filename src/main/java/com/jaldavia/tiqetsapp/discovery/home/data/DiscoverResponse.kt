/*
 * Holds the parsed discover payload; every property has a default, so a missing key yields a null
 * hero, an empty module list or a null event.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class DiscoverResponse(
    val home_hero2: HomeHero2? = null,
    val modules: List<RemoteUiModule> = emptyList(),
    val amplitude_event: AnalyticsEvent? = null,
)
