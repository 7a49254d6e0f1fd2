/*
 * Moshi-generated JSON model of one date's availability, with timeslots possibly null.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class DayAvailability(
    val date: LocalDate,
    val timeslots: List<TimeslotAvailability>?,
)
