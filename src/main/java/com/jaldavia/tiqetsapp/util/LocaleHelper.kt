/*
 * Turns dates, date-times, date ranges, year-months and collections into display strings in the
 * app's language locale. On API 24 and up it builds ICU skeletons from the DateFormat and
 * WeekdayFormat options and caches one formatter per skeleton. Older devices fall back to lazily
 * built SimpleDateFormat instances, and for lists to a plain comma join. The locale is read from a
 * string resource, and if parsing it throws, the helper logs the error and uses the device
 * default.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.icu.text.DateIntervalFormat
import android.icu.text.ListFormatter
import android.os.Build
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.extension.toIcuDateInterval
import com.jaldavia.tiqetsapp.util.extension.toJavaDate
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import android.icu.text.DateFormat as IcuDateFormat

@Suppress("DEPRECATION")
class LocaleHelper(
    private val context: Context,
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    /**
     * Built only on first use below API 24, so each one keeps the locale that appLanguageLocale
     * returned at that moment.
     */
    private val api23DateFormatter by lazy {
        SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, appLanguageLocale)
    }
    private val api23DateTimeFormatter by lazy {
        SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM, appLanguageLocale)
    }
    private val api23YearMonthFormatter by lazy {
        SimpleDateFormat("MMMM y", appLanguageLocale)
    }

    /**
     * Keyed by skeleton string, with each formatter created on first request and reused after
     * that; nothing is ever evicted.
     */
    private val icuDateFormatCache = LinkedHashMap<String, IcuDateFormat>()

    private fun getIcuDateFormat(skeleton: String): IcuDateFormat {
        return icuDateFormatCache[skeleton] ?: IcuDateFormat
            .getInstanceForSkeleton(skeleton, appLanguageLocale)
            .also { icuDateFormatCache[skeleton] = it }
    }

    private val icuDateIntervalFormatCache = LinkedHashMap<String, DateIntervalFormat>()

    private fun getIcuDateIntervalFormat(skeleton: String): DateIntervalFormat {
        return icuDateIntervalFormatCache[skeleton] ?: DateIntervalFormat
            .getInstance(skeleton, appLanguageLocale)
            .also { icuDateIntervalFormatCache[skeleton] = it }
    }

    /**
     * Concatenates the month/year, weekday, day and optional time fields; for example,
     * WITHOUT_YEAR, SHORT and true give "MMMEdjm". ICU picks the field order and the punctuation
     * for the locale, and "j" selects the locale's preferred 12- or 24-hour cycle.
     */
    private fun getIcuSkeleton(dateFormat: DateFormat, weekdayFormat: WeekdayFormat, withTime: Boolean) = buildString {
        append(when (dateFormat) {
            DateFormat.MEDIUM -> "yMMM"
            DateFormat.FULL -> "yMMMM"
            DateFormat.WITHOUT_YEAR -> "MMM"
        })
        append(when (weekdayFormat) {
            WeekdayFormat.NONE -> ""
            WeekdayFormat.SHORT -> "E"
            WeekdayFormat.MEDIUM -> "EEEE"
        })
        append("d")
        if (withTime) {
            append("jm")
        }
    }

    /**
     * On API 24 and up the year is left out and a short weekday is shown; the older path uses the
     * medium date-time form, which includes the year.
     */
    fun formatDeadline(dateTime: LocalDateTime): String {
        val date = dateTime.toJavaDate()
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val icuDateFormat = getIcuDateFormat(getIcuSkeleton(DateFormat.WITHOUT_YEAR, WeekdayFormat.SHORT, true))
                icuDateFormat.format(date)
            }
            else -> api23DateTimeFormatter.format(date)
        }
    }

    /**
     * The choice is made once: API 26 and up uses ICU's locale-aware list joining, and below that
     * the items are joined with ", ".
     */
    private val listFormatter by lazy<(Collection<*>) -> String> {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                ListFormatter.getInstance(appLanguageLocale)::format
            }
            else -> fun(items: Collection<*>): String = items.joinToString()
        }
    }

    fun formatList(collection: Collection<*>): String {
        return listFormatter(collection)
    }

    fun formatVisitDate(
        date: LocalDate, timeslot: String? = null,
        dateFormat: DateFormat = DateFormat.MEDIUM, weekdayFormat: WeekdayFormat = WeekdayFormat.NONE,
    ): String {
        val javaDate = date.toJavaDate()
        var formatted = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val icuDateFormat = getIcuDateFormat(getIcuSkeleton(dateFormat, weekdayFormat, false))
                icuDateFormat.format(javaDate)
            }
            else -> api23DateFormatter.format(javaDate)
        }
        // With a timeslot, the date and the slot are combined through a localized pattern resource
        // rather than simple concatenation.
        if (timeslot != null) {
            formatted = context.getString(R.string.date_time_joiner, formatted, timeslot)
        }
        return formatted
    }

    /**
     * On API 24 and up the interval formatter merges the fields the two ends share, and because
     * the skeleton has no time fields, only the dates appear.
     */
    fun formatVisitDateRange(fromDateTime: LocalDateTime, toDateTime: LocalDateTime): String = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            val skeleton = getIcuSkeleton(DateFormat.MEDIUM, WeekdayFormat.NONE, false)
            getIcuDateIntervalFormat(skeleton)
                .format(toIcuDateInterval(fromDateTime, toDateTime))
        }
        else -> {
            val fromDate = fromDateTime.date
            val toDate = toDateTime.date
            when {
                // Only the dates are compared, so two times on the same day give a single date;
                // different days are joined with an en dash.
                fromDate == toDate -> formatVisitDate(fromDate)
                else -> "${formatVisitDate(fromDate)} \u2013 ${formatVisitDate(toDate)}"
            }
        }
    }

    fun formatYearMonth(yearMonth: YearMonth): String {
        // Day 1 only supplies a concrete Date, because neither formatter prints the day.
        val date = yearMonth.toLocalDate(1).toJavaDate()
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                getIcuDateFormat("yMMMM").format(date)
            }
            else -> api23YearMonthFormatter.format(date)
        }
    }

    /**
     * Comes from localized resources, so it follows the app's resource language, which may differ
     * from the device locale.
     */
    val appLanguageCode: String
        get() = context.getString(R.string.language_code)

    /**
     * Computed again on every access; any Throwable from parsing is logged, and the device default
     * is returned instead.
     */
    val appLanguageLocale: Locale
        get() = try { Locale.forLanguageTag(appLanguageCode) } catch (e: Throwable) {
            crashlyticsLogger.logException(e)
            currentLocale
        }

    val currentLocale: Locale
        get() = Locale.getDefault()
}
