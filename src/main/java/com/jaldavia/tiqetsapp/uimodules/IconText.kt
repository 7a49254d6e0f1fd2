/*
 * Describes one line of text with an optional leading icon as a remote UI module, read from and
 * written to JSON by IconTextJsonAdapter. Only text is required; style, icon, icon_description and
 * is_highlighted may each be null. Each Icon constant carries both the drawable and the theme
 * attribute used to tint it, so one JSON name picks both.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class IconText(
    val style: Style?,
    val icon: Icon?,
    val icon_description: String?,
    val text: String,
    val is_highlighted: Boolean?,
) : RemoteUiModule,
    PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Uses data-class equality, so two items match only when all five properties are equal. A
     * change in any field, even is_highlighted alone, makes it a different item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        this == other

    @FallbackToNull
    enum class Style {
        @Json(name = "medium") MEDIUM,
        @Json(name = "small") SMALL,
    }

    @FallbackToNull
    enum class Icon(@DrawableRes val drawableId: Int, @AttrRes val tintAttr: Int) {
        @Json(name = "info") INFO(R.drawable.ic_info_20, R.attr.colorOnBackgroundTeal),
        @Json(name = "stopwatch") STOPWATCH(R.drawable.ic_stopwatch_20, R.attr.colorOnBackgroundTeal),
        @Json(name = "hourglass") HOURGLASS(R.drawable.ic_duration_20, R.attr.colorOnBackgroundTeal),
        @Json(name = "flag") FLAG(R.drawable.ic_flag_24, R.attr.colorOnBackgroundTeal),
        @Json(name = "green-tick") GREEN_TICK(R.drawable.ic_check_mark_outline_20, R.attr.colorOnBackgroundGreen),
        @Json(name = "red-cross") RED_CROSS(R.drawable.ic_cross_mark_24, R.attr.colorOnBackgroundRed),
        @Json(name = "dot") DOT(R.drawable.ic_bullet_20, R.attr.colorOnBackground),
        @Json(name = "calendar") CALENDAR(R.drawable.ic_calendar_20, R.attr.colorOnBackground),
    }
}
