/*
 * Reports whether a date appears in the list, treating a null list as unavailable.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.DayAvailability

import kotlinx.datetime.LocalDate

fun List<DayAvailability>?.isAvailable(date: LocalDate): Boolean =
    this?.any { dayAvailability -> dayAvailability.date == date } ?: false
