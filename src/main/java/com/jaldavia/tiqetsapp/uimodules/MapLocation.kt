/*
 * Holds one map point decoded from JSON, with a required latitude, longitude and title, and
 * presents it as a UI module.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class MapLocation(
    val ordinal: String?,
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val subtitle: String?,
    val gmaps_url: String?,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {
    /**
     * Identity rests on title alone, so two locations with equal titles but different coordinates
     * count as the same item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is MapLocation && title == other.title
    }

    /**
     * This is not a constructor property, so equals, copy and the JSON adapter all ignore it.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
