/*
 * A remote UI module that shows a message with an optional style and an optional action button.
 * The button pairs a title with a URL action and an optional analytics event. The module itself
 * never reports a viewed analytics event.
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
data class MessageBanner(
    val style: Style?,
    val message: String,
    val button: Button?
) : RemoteUiModule, PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    @FallbackToNull
    enum class Style {
        @Json(name = "info") INFO,
        @Json(name = "error") ERROR,
    }

    /**
     * `title` and `app_url` are non-null, so their generated adapter rejects JSON in which either
     * one is missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class Button(
        val title: String,
        val app_url: JaldaviaUrlAction,
        val amplitude_event: AnalyticsEvent?
    )

    /**
     * Any two message banners count as the same item, whatever their style, message or button.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is MessageBanner
    }
}
