/*
 * Pairs a day with its time range, both non-null strings.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningTime(val day: String, val time_range: String)
