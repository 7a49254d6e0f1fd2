/*
 * One row of a box: a required label and its time-range text.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningTimes2TimeRangeRow(
    val label: String,
    val timerange: String,
)
