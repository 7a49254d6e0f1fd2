/*
 * Models a remote button module with its title, a JaldaviaUrlAction, an optional Style and an
 * optional analytics event. Its JSON keys are taken straight from the snake_case property names,
 * and it never reports a viewed event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LargeButton(
    val title: String,
    val app_url: JaldaviaUrlAction,
    val style: Style?,
    val amplitude_event: AnalyticsEvent?,

    ) : RemoteUiModule, PresentableUiModule {

    @FallbackToNull
    enum class Style {
        @Json(name = "call_to_action") CALL_TO_ACTION,
        @Json(name = "call_to_action_secondary") CALL_TO_ACTION_SECONDARY,
        @Json(name = "material") MATERIAL,
        @Json(name = "plain") PLAIN,
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Changing only app_url or amplitude_event keeps the same item identity. Changing style from
     * PLAIN to MATERIAL makes it a different item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // same item when the title and style are the same
        return other is LargeButton && title == other.title && style == other.style
    }
}
