package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

/** A date picker component that lets the user select a date from a list of months */
@JsonClass(generateAdapter = true)
data class DatePicker(
    val months: List<DatePickerMonth>,
    val amplitude_event: AnalyticsEvent?
) : RemoteUiModule
