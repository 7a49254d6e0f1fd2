/*
 * Carousel of medium image cards, parsed from JSON as a remote UI module, which exposes its
 * optional viewed event through the presentable module contract.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class ImageCardMediumCarousel(
    val title: String,
    val items: List<ImageCardMedium>,
    val amplitude_event_viewed: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {

    override val viewedAnalyticsEvent = amplitude_event_viewed

    /**
     * Matches by title alone, so a carousel whose items changed but whose title did not still
     * counts as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is ImageCardMediumCarousel && title == other.title
    }
}
