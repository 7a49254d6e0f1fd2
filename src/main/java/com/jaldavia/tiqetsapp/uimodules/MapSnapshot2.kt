/*
 * Models a map module read from JSON. It holds an optional title, a list of markers, and a
 * rectangle given by its north-east and south-west corners. It also holds an optional link and an
 * optional analytics event. Each marker carries coordinates, an optional type and an optional maps
 * URL, and each type names the drawable for its pin.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.location.ApiLocation

@JsonClass(generateAdapter = true)
data class MapSnapshot2(
    val title: String?,
    val items: List<Marker>,
    val north_east_limit: ApiLocation,
    val south_west_limit: ApiLocation,
    val app_url: JaldaviaUrlAction?,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {

    @JsonClass(generateAdapter = true)
    data class Marker(
        val latitude: Double,
        val longitude: Double,
        val marker_type: MarkerType?,
        val gmaps_url: String?,
    )

    @FallbackToNull
    enum class MarkerType(
        @DrawableRes val drawable: Int
    ) {
        @Json(name = "nr1")
        NR1(R.drawable.ic_map_pin_ordinal_1),

        @Json(name = "nr2")
        NR2(R.drawable.ic_map_pin_ordinal_2),

        @Json(name = "venue_skip_the_line")
        VENUE_SKIP_THE_LINE(R.drawable.ic_map_pin_venue_skip_the_line_32),

        @Json(name = "venue_priority_entrance")
        VENUE_PRIORITY_ENTRANCE(R.drawable.ic_map_pin_venue_priority_entrance_32),

        @Json(name = "venue_entrance")
        VENUE_ENTRANCE(R.drawable.ic_map_pin_venue_entrance_32),

        @Json(name = "landmark")
        LANDMARK(R.drawable.ic_map_pin_landmark_32);

        /**
         * This drawable belongs to no entry, so it is available for a marker whose marker_type is
         * null.
         */
        companion object {
            @DrawableRes
            val DEFAULT_DRAWABLE = R.drawable.ic_map_pin_selected_32
        }
    }

    /**
     * Always null, so this module reports no viewed event even when amplitude_event is set.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Full data-class equality applies, so a change to any field, including a single marker, makes
     * it a different item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = this == other
}
