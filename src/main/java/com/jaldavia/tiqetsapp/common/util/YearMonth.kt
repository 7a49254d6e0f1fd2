/*
 * Represents a month of a year, ordered by year then month, with month arithmetic done through
 * kotlinx-datetime and a "YYYY-MM" text form that parse reads back.
 */
package com.jaldavia.tiqetsapp.common.util

import java.time.Month
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

data class YearMonth(
    val year: Int,
    val month: Month
) : Comparable<YearMonth> {

    constructor(date: LocalDate) : this(date.year, date.month)

    /**
     * Throws if dayOfMonth does not exist in this month.
     */
    fun toLocalDate(dayOfMonth: Int) = LocalDate(year, month, dayOfMonth)

    fun plusMonths(
        months: Int
    ): YearMonth {
        // Anchors on day 1 so the shift never lands on a missing day; January 2024 plus 13 gives
        // February 2025.
        return YearMonth(
            toLocalDate(1).plus(
                months,
                DateTimeUnit.MONTH
            )
        )
    }

    fun minusMonths(
        months: Int
    ): YearMonth {
        return YearMonth(
            toLocalDate(1).minus(
                months,
                DateTimeUnit.MONTH
            )
        )
    }

    override operator fun compareTo(other: YearMonth): Int {
        val result = year.compareTo(other.year)
        // Month ordinals run January to December, so this order is chronological.
        return if (result == 0) month.compareTo(other.month) else result
    }

    /**
     * Pads with zeros, so January of year 5 gives "0005-01".
     */
    override fun toString(): String =
        listOf(
            year.toString().padStart(length = 4, padChar = '0'),
            (month.ordinal + 1).toString().padStart(length = 2, padChar = '0')
        ).joinToString("-")

    companion object {

        fun parse(
            isoString: String
        ): YearMonth {
            // Splits at the first '-' only; input without '-' fails destructuring, and non-numeric
            // parts throw from toInt.
            val (
                year, month
            ) = isoString.split(
                delimiters = charArrayOf(
                    '-'
                ),
                limit = 2
            )
            val yearMonth = YearMonth(
                year = year.toInt(),
                month = month.toInt().let { intValue ->
                    require(value = intValue in 1..12)
                    // Entries are in calendar order, so 1 maps to JANUARY.
                    Month.values().get(
                        intValue - 1
                    )
                }
            )
            return yearMonth
        }

    }

}
