/*
 * Lookups in an availability response; each returns null when nothing matches.
 */
package com.jaldavia.tiqetsapp.rescheduling

import org.joda.time.LocalDate

/**
 * Searches every month's day details in order and returns the first one with an equal date.
 */
fun RescheduleAvailabilityResponse.DatePicker.getDayDetail(date: LocalDate) =
    month_details
        .flatMap { it.day_details }
        .find { it.date_iso8601 == date }

/**
 * Also returns null when the day has no timeslots list.
 */
fun RescheduleAvailabilityResponse.DayDetail.getTimeslot(timeslotId: String) =
    timeslots?.find { it.id == timeslotId }
