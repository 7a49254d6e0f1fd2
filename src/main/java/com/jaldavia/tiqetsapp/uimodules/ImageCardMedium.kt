/*
 * Holds one medium image card parsed from JSON: a required title and link action, plus an optional
 * subtitle, image address and interaction analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ImageCardMedium(
    val title: String,
    val subtitle: String?,
    val image_url: String?,
    val app_url: JaldaviaUrlAction,
    val amplitude_event_interacted: AnalyticsEvent?,
)
