/*
 * Describes a carousel module of category buttons read by Moshi as rows of buttons, with an
 * optional viewed analytics event taken from the amplitude_event_viewed key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class CategoriesCarousel(
    val rows: List<Row>,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?
) : PresentableUiModule, RemoteUiModule {

    @JsonClass(generateAdapter = true)
    data class Row(
        val buttons: List<Button>
    )

    @JsonClass(generateAdapter = true)
    data class Button(
        val title: String,
        val icon: CategoriesCarouselIcon?,
        val app_url: JaldaviaUrlAction?,
        val amplitude_event_interacted: AnalyticsEvent?
    )

    /**
     * Any other CategoriesCarousel matches, whatever its rows, so this identity check ignores
     * content.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = other is CategoriesCarousel
}
