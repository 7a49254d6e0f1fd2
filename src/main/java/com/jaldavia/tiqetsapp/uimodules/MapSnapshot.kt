/*
 * Holds a map UI module with a list of locations and optional bounds. It never reports a viewed
 * analytics event. Two modules count as the same item only when data-class equality finds them
 * equal.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class MapSnapshot(
        val locations: List<MapLocation>,
        val map_bounds: MapSnapShotBounds?
) : RemoteUiModule, PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable) = this == other
}
