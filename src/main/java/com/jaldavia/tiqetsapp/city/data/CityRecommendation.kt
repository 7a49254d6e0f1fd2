/*
 * Holds one recommendation block from the JSON: a required title and module list, plus an optional
 * analytics event.
 */
package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class CityRecommendation(
        val title: String,
        val amplitude_event: AnalyticsEvent?,
        val modules: List<RemoteUiModule>
)
