/*
 * Small calendar and time zone helpers.
 */
package com.dranebex.core.utils.helpers

import java.util.Calendar
import java.util.TimeZone

internal object DateUtil {

    fun getCalendar(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone)

    /**
     * Shifts a timestamp by the offset difference between the two time zones at that moment.
     */
    fun getAdjustedTime(timeInMillis: Long, fromTimeZoneId: String, toTimeZoneId: String): Long {
        val from = TimeZone.getTimeZone(fromTimeZoneId).getOffset(timeInMillis)
        val to = TimeZone.getTimeZone(toTimeZoneId).getOffset(timeInMillis)
        // For example, going from a zone with offset 0 to one at +2h adds 7,200,000 ms. Both
        // offsets are read at the given instant, so daylight saving is included.
        return timeInMillis + to - from
    }
}
