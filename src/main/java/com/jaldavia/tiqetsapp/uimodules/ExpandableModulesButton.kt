/*
 * Remote UI module for a button that switches between a collapsed and an expanded title and
 * reveals nested modules, with an optional analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class ExpandableModulesButton(
    val collapsed_title: String,
    val expanded_title: String,
    val expanded_modules: List<RemoteUiModule>,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule
