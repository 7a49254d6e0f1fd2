/*
 * Holds a carousel of review gallery items with a total count and an optional viewed event, which
 * is exposed as viewedAnalyticsEvent.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class ReviewMediaCarousel(
    val media: List<GalleryItem>,
    val total_count: Int,
    val amplitude_event_viewed: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = amplitude_event_viewed

    /**
     * Any two carousels count as the same item whatever their media or count, so a list has only
     * one carousel identity.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is ReviewMediaCarousel
    }
}
