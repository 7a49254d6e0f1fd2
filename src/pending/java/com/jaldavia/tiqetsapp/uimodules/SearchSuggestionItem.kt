/*
 * Declares a search suggestion UI module that is read from JSON, together with the icon kinds it
 * may carry, each tied to a drawable resource.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

/**
 * A search suggestion item.
 */
@JsonClass(generateAdapter = true)
data class SearchSuggestionItem(
    val title: String,
    val subtitle: String?,
    val image_url: String?,
    val icon: Icon?,
    val app_url: JaldaviaUrlAction,
    val search_history_item: String?,
    val amplitude_event: Analytics.Event?
) : UIModule {

    /**
     * Only title, subtitle and icon are compared, so items that differ just in image_url, app_url,
     * search_history_item or amplitude_event count as visually the same.
     */
    override fun isVisuallyTheSameAs(other: UIModule): Boolean =
        other is SearchSuggestionItem &&
            title == other.title &&
            subtitle == other.subtitle &&
            icon == other.icon

    @FallbackToNull
    enum class Icon(val drawableId: Int) {
        @Json(name = "marker")
        MARKER(R.drawable.ic_map_pin_24),
        @Json(name = "venue")
        VENUE(R.drawable.ic_venue_24),
        @Json(name = "country")
        COUNTRY(R.drawable.ic_flag_24),
        /**
         * REGION reuses the same map pin drawable that MARKER uses.
         */
        @Json(name = "region")
        REGION(R.drawable.ic_map_pin_24),
    }
}
