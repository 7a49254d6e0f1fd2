package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import kotlinx.datetime.LocalDate

/** Date picker Item */
@JsonClass(generateAdapter = true)
data class DatePickerDetail(
    val day_of_month: String,
    val day_of_week: String,
    val date_iso8601: LocalDate,
    val is_highlighted: Boolean,
    val amplitude_event: AnalyticsEvent?,
)
