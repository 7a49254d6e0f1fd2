/*
 * Lists the known filter icons: each constant's @Json name is the string matched in JSON, and
 * iconDrawable holds the drawable resource drawn for that icon.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class SortableFilterIcon(
    @DrawableRes val iconDrawable: Int
) {
    @Json(name = "calendar") CALENDAR(R.drawable.ic_calendar_24),
    @Json(name = "location") LOCATION(R.drawable.ic_map_pin_24),
    @Json(name = "temple") TEMPLE(R.drawable.ic_venue_24),
    @Json(name = "timer") TIMER(R.drawable.ic_duration_20),
    @Json(name = "toy") TOY(R.drawable.ic_toy_24),
    @Json(name = "tree") TREE(R.drawable.ic_tree_20),
    @Json(name = "wheelchair") WHEELCHAIR(R.drawable.ic_wheelchair_20)
}
