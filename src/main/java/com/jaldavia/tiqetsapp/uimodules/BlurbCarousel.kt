/*
 * Carousel module holding Blurb cards, parsed from JSON, with its viewed event read from the
 * amplitude_event_viewed key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class BlurbCarousel(
    val title: String,
    val items: List<Blurb>,
    val amplitude_event: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed") override val viewedAnalyticsEvent: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Two carousels count as the same item when their titles are equal, even if their items
        // differ.
        return other is BlurbCarousel && this.title == other.title
    }

    companion object {
        private val BACKGROUND_COLORS = arrayOf(
            R.attr.colorPurple,
            R.attr.colorTeal,
            R.attr.colorIndigo
        )

        /**
         * Cycles through the three colour attributes by page index. For example, page 4 gives 4 %
         * 3 = 1, which is colorTeal, and page 3 wraps back to colorPurple.
         */
        fun getBackgroundColorAttr(page: Int) = BACKGROUND_COLORS[page % BACKGROUND_COLORS.size]
    }
}
