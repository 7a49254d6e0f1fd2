/*
 * Describes a remote UI module showing a titled group of location recommendations, each item with
 * its own URL action, path and drawable. Both URL fields are @Contextual, so decoding needs a
 * serializer for JaldaviaUrlAction registered in the SerializersModule.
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
 * The serial name is the value kotlinx.serialization uses to pick this class when decoding
 * polymorphically.
 */
@Serializable
@SerialName("location-group-recommendations")
data class LocationGroupRecommendations(
    val title: String,
    val subtitle: String,
    val image_url: String?,
    @Contextual
    val button_app_url: JaldaviaUrlAction,
    val app_path: String?,
    val recommendations: List<Recommendation>,
    @SerialName("amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?,
    val amplitude_event_interacted: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {

    /**
     * Only the title is compared, so two groups with equal titles but different recommendations
     * count as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is LocationGroupRecommendations && title == other.title
    }

    /**
     * Items have no analytics events; only the enclosing group carries them.
     */
    @Serializable
    data class Recommendation(
        val title: String,
        val subtitle: String,
        @Contextual
        val app_url: JaldaviaUrlAction,
        val app_path: String?,
        val drawable: SearchResultItemDrawable,
    )
}
