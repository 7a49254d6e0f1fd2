/*
 * A point-of-interest button read from JSON, made of a name, a nullable type, a link action and an
 * optional analytics event. ButtonType maps each JSON type string to an icon, a color attribute
 * and a title-format string resource. DEFAULT_COLOR_ATTR sits outside the enum, so it can be read
 * without any type.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class PointOfInterestButton(
    val name: String,
    val button_type: PointOfInterestButton.ButtonType?,
    val app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?
) : RemoteUiModule, PresentableUiModule {

    /**
     * Fixed to null, so this module reports no viewed event; amplitude_event is kept separately
     * and is not used here.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Matches on name and button_type only, unlike the data-class equals: two buttons both named
     * Louvre with type LANDMARK match even if app_url or amplitude_event differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is PointOfInterestButton &&
                name == other.name &&
                button_type == other.button_type
    }

    @FallbackToNull
    enum class ButtonType(
        @DrawableRes val icon: Int,
        @AttrRes val colorAttr: Int,
        @StringRes val titleFormat: Int
    ) {

        @Json(name = "venue_skip_the_line")
        VENUE_SKIP_THE_LINE(
            R.drawable.ic_skip_20,
            R.attr.colorOnBackgroundGreen,
            R.string.poi_skip_the_line
        ),

        @Json(name = "venue_priority_entrance")
        VENUE_PRIORITY_ENTRANCE(
            R.drawable.ic_priority_20,
            R.attr.colorOnBackgroundGreen,
            R.string.poi_priority_entrance
        ),

        @Json(name = "venue_entrance")
        VENUE_ENTRANCE(
            R.drawable.ic_guestlist_ticket_24,
            R.attr.colorOnBackgroundGreen,
            R.string.poi_entrance
        ),

        /**
         * Uses 0 instead of a string resource, and 0 is never a valid Android resource id, so a
         * landmark has no title format to load.
         */
        @Json(name = "landmark")
        LANDMARK(
            R.drawable.ic_binoculars_20,
            R.attr.colorOnBackgroundYellow,
            0
        ),

        @Json(name = "not_included")
        NOT_INCLUDED(
            R.drawable.ic_cross_mark_24,
            R.attr.colorOnBackgroundRed,
            R.string.poi_entrance
        )
    }

    companion object {
        @AttrRes
        val DEFAULT_COLOR_ATTR = R.attr.colorOnSurface
    }
}
