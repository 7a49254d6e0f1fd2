/*
 * Models a named business-hours schedule decoded from JSON and decides whether the present moment
 * falls inside it. isActiveBusinessHours first rejects the moment if it falls in the inclusive
 * start–end range of any enabled holiday. It then looks up today's weekday in hours and accepts if
 * any two-element [start, end] minute pair contains the current minute. The nested KusHoliday
 * holds the holiday ranges, whose dates are tagged with the KusDate qualifier.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.utils.helpers.DateUtil
import com.dranebex.core.utils.log.KusLog
import java.util.Calendar
import java.util.TimeZone
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSchedule(
        var id: String?,
        var rawJson: Any?,
        val name: String,
        val hours: Map<Int, List<List<Int>>>,
        val timezone: String,
        @Json(name = "default") val enabled: Boolean,
        var holidays: List<KusHoliday>?
) {
    fun isActiveBusinessHours(): Boolean {
        val timeZone: TimeZone = TimeZone.getTimeZone(timezone)

        var calendar = DateUtil.getCalendar(timeZone)
        val timeInMillis = calendar.timeInMillis

        val currentTime = DateUtil.getAdjustedTime(
            timeInMillis,
            TimeZone.getDefault().id,
            timezone
        )

        holidays?.let { holidays ->
            for (holiday in holidays) {
                if (!holiday.enabled) continue
                if (currentTime >= holiday.startDate && currentTime <= holiday.endDate) {
                    KusLog.kusLogDebug("Current time is within Holiday")
                    return false
                }
            }
        }
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so keys in hours are looked up as 0 for
        // Sunday through 6 for Saturday.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // Minutes since midnight in the calendar's zone; for example, 14:30 gives 14*60+30 = 870.
        val currentMinute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

        // A weekday with no entry in hours counts as closed for the whole day.
        val scheduleDayListGroup: List<List<Int>> = hours[dayOfWeek] ?: return false

        for (scheduleDayList in scheduleDayListGroup) {
            // Pairs without exactly two values are skipped rather than failing; both bounds are
            // inclusive.
            if (scheduleDayList.size != 2) continue

            val (start, end) = scheduleDayList
            if (start <= currentMinute && end >= currentMinute) {
                return true
            }
        }

        KusLog.kusLogDebug("Current time is outside Business Hours")
        return false
    }

    companion object {
        var requiredProperties: List<String> = listOf("hours", "timezone")
    }

    @JsonClass(generateAdapter = true)
    data class KusHoliday(
            val name: String,
            @KusDate val startDate: Long = 0L,
            @KusDate val endDate: Long = 0L,
            val enabled: Boolean
    )
}
