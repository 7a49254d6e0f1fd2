/*
 * Serializable content guide entry holding text, optional coordinates, image, pin label, link
 * action and optional analytics events.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ContentGuideItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String,
    val coordinates: Location?,
    val image_url: String,
    val pin_content: String,
    @Contextual
    val app_url: JaldaviaUrlAction,
    val amplitude_event_interacted: AnalyticsEvent?,
    val amplitude_event_map_interacted: AnalyticsEvent?,
) : VisuallyComparable {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Matches on id alone: an item with changed text still counts as the same item, and other
        // types never match.
        return other is ContentGuideItem && this.id == other.id
    }
}
