/*
 * Remote module decoded for the type name "review2": one review with a title, optional stars and
 * labels, a body with an optional link, a duration and media entries that may each be null.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("review2")
data class Review(
    val title: String,
    val country_code: String? = null,
    val subtitle: String? = null,
    val stars: Float? = null,
    val stars_label: String? = null,
    val body_title: String? = null,
    @Contextual
    val body_title_app_url: JaldaviaUrlAction? = null,
    val body: String? = null,
    val duration: String? = null,
    val media: List<GalleryItem?>? = null,
    val amplitude_event: AnalyticsEvent? = null,
) : RemoteUiModule, PresentableUiModule {
    /**
     * amplitude_event is not used as the viewed event; this getter always returns null.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Counts as the same item only when every field is equal, so any change in content makes it a
     * different item rather than an updated one.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
}
