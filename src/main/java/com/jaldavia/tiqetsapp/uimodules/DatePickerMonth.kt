/*
 * Holds a JSON month_summary string and a list of DatePickerDetail entries.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatePickerMonth(
        val month_summary: String,
        val date_details: List<DatePickerDetail>,
)
