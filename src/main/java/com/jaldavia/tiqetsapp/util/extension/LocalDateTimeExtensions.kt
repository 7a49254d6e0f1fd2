package com.jaldavia.tiqetsapp.util.extension

import android.icu.util.DateInterval
import com.jaldavia.tiqetsapp.common.util.YearMonth
import java.util.Date
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant

/**
 * A LocalDateTime roughly representing zero.
 */
val LocalDateTime.Companion.zero: LocalDateTime
    get() = LocalDateTime(0, Month.JANUARY, 1, 0, 0)

/**
 * The same wall-clock time as a java.util.Date in the device's time zone.
 */
fun LocalDateTime.toJavaDate(): Date =
    Date(toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds())

/**
 * The start of this day as a java.util.Date in the device's time zone.
 */
fun LocalDate.toJavaDate(): Date =
    Date(atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds())

fun toIcuDateInterval(from: LocalDateTime, to: LocalDateTime): DateInterval =
    DateInterval(from.toJavaDate().time, to.toJavaDate().time)

fun java.time.LocalDate.toKotlinLocalDate(): LocalDate = LocalDate(year, month, dayOfMonth)

fun YearMonth.toJavaYearMonth(): java.time.YearMonth = java.time.YearMonth.of(year, month)

fun java.time.YearMonth.toKotlinYearMonth(): YearMonth = YearMonth(year, month)
