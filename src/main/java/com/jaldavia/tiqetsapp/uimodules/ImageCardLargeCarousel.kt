/*
 * Groups a titled list of ImageCardLarge items into one remote UI module, with an optional
 * analytics event carried as data.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

/**
 * A module for displaying [ImageCardLarge] in a carousel.
 */
@JsonClass(generateAdapter = true)
data class ImageCardLargeCarousel(
    val title: String,
    val items: List<ImageCardLarge>,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule,
    PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Identity rests on the title alone, so a carousel that keeps its title while its items change
     * is treated as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is ImageCardLargeCarousel && title == other.title
}
