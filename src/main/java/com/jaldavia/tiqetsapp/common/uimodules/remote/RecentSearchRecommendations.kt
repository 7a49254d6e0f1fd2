/*
 * Defines a remote UI module, decoded from JSON tagged "recent-search-recommendations", holding
 * recommendation items, an optional button and view and interaction analytics events; it compares
 * itself to other modules by titles only.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the viewed event is renamed, to the JSON key amplitude_event_viewed; the other properties
 * keep their own names as keys.
 */
@Serializable
@SerialName("recent-search-recommendations")
data class RecentSearchRecommendations(
    val recommendations: List<Recommendation>,
    val button: Button?,

    @SerialName("amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?,
    val amplitude_event_interacted: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {

    /**
     * app_url is resolved at decode time through a serializer registered contextually for
     * JaldaviaUrlAction.
     */
    @Serializable
    data class Recommendation(
        val title: String,
        val image_url: String?,
        val stars: Float?,
        @Contextual
        val app_url: JaldaviaUrlAction,
        val app_path: String
    )

    /**
     * The button has its own interaction event, separate from the module's one.
     */
    @Serializable
    data class Button(
        val title: String,
        @Contextual
        val app_url: JaldaviaUrlAction,
        val amplitude_event_interacted: AnalyticsEvent?
    )

    /**
     * Recommendation titles must match in order, and a missing button matches only another missing
     * button. Images, stars, URLs and events are ignored.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = other is RecentSearchRecommendations
            && recommendations.map { it.title } == other.recommendations.map { it.title }
            && button?.title == other.button?.title
}
