/*
 * Parsed carousel entry; app_url and title are required, the other fields may be null.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class HeroCarouselItem(
    val app_url: JaldaviaUrlAction,
    val image_url: String?,
    val title: String,
    val subtitle: String?,
    val amplitude_event_interacted: AnalyticsEvent?,
) : VisuallyComparable {

    /**
     * Identity is decided by title alone, so two entries with equal titles but different links or
     * images count as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeroCarouselItem && this.title == other.title
    }
}
