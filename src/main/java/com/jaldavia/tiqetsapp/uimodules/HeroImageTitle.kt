/*
 * Holds the title, main image URL and fallback image URLs for a hero header. It reports no viewed
 * analytics event, and any two instances count as the same item.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class HeroImageTitle(
    val title: String?,
    val imageUrl: String?,
    val placeholderImageUrls: List<String>,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeroImageTitle
    }
}
