/*
 * One box: an optional, highlightable header and its time-range rows, the first of which can be
 * highlighted.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningTimes2Box(
    val header: String?,
    val is_header_highlighted: Boolean,
    val opening_times_timeranges: List<OpeningTimes2TimeRangeRow>,
    val is_first_row_highlighted: Boolean,
)
