/*
 * Remote module decoded for the type name "top-venues-carousel": a titled list of ranked venues,
 * each with an image, a rating, a badge and a link.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("top-venues-carousel")
data class ApiTopVenuesCarousel(
    val title: String,
    val items: List<Item>,
    val amplitude_event: AnalyticsEvent? = null,
    val amplitude_event_viewed: AnalyticsEvent? = null,
) : RemoteUiModule {
    /**
     * image_url is nullable but has no default, so the key must be present in the JSON, even if
     * its value is null. app_url is contextual, so its serializer must be registered with the
     * decoder.
     */
    @Serializable
    data class Item(
        val image_url: String?,
        val title: String,
        val rating: Rating? = null,
        val ranking_badge: String,
        @Contextual
        val app_url: JaldaviaUrlAction,
        val wishlist_id: String? = null,
    )
}
