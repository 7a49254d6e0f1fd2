/*
 * Converts DatePickerDetail, one day in the date picker, to and from a JSON object with five keys.
 * The Strings, the LocalDate, the primitive Boolean and the optional analytics event each use
 * their own adapter from the Moshi instance. How date_iso8601 is parsed therefore depends on the
 * LocalDate adapter registered there. fromJson collects the keys into nullable locals in any order
 * and checks the required ones only after the object closes. toJson always writes all five keys in
 * declaration order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import kotlinx.datetime.LocalDate

class DatePickerDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<DatePickerDetail>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("day_of_month", "day_of_week", "date_iso8601",
                "is_highlighted", "amplitude_event")
    /**
     * One String adapter serves both day_of_month and day_of_week.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "day_of_month"
        )
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(), "date_iso8601"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(), "is_highlighted"
        )
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(
            AnalyticsEvent::class.java,
            emptySet(), "amplitude_event"
        )

    override fun toString() =
        buildString(38) { append("GeneratedJsonAdapter(DatePickerDetail)") }

    override fun fromJson(reader: JsonReader): DatePickerDetail {
        var day_of_month: String? = null
        var day_of_week: String? = null
        var date_iso8601: LocalDate? = null
        var is_highlighted: Boolean? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 day_of_month, 1 day_of_week, 2 date_iso8601,
            // 3 is_highlighted, 4 amplitude_event, and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    day_of_month = stringAdapter.fromJson(reader)
                    if (day_of_month == null) {
                        throw Util.unexpectedNull("day_of_month", "day_of_month", reader)
                    }
                }
                1 -> {
                    day_of_week = stringAdapter.fromJson(reader)
                    if (day_of_week == null) {
                        throw Util.unexpectedNull("day_of_week", "day_of_week", reader)
                    }
                }
                // A required field throws as soon as the JSON holds an explicit null for it, and
                // the error names the field and the reader's path.
                2 -> {
                    date_iso8601 = localDateAdapter.fromJson(reader)
                    if (date_iso8601 == null) {
                        throw Util.unexpectedNull("date_iso8601", "date_iso8601", reader)
                    }
                }
                3 -> {
                    is_highlighted = booleanAdapter.fromJson(reader)
                    if (is_highlighted == null) {
                        throw Util.unexpectedNull("is_highlighted", "is_highlighted", reader)
                    }
                }
                4 -> {
                    // amplitude_event is optional: an explicit null is accepted, and an absent key
                    // leaves the local at null.
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was never present, so missingProperty reports the
        // first absent one in declaration order; for example, an object with only day_of_month
        // fails on day_of_week.
        var result: DatePickerDetail = DatePickerDetail(
                day_of_month = day_of_month ?: throw Util.missingProperty("day_of_month", "day_of_month", reader),
                day_of_week = day_of_week ?: throw Util.missingProperty("day_of_week", "day_of_week", reader),
                date_iso8601 = date_iso8601 ?: throw Util.missingProperty("date_iso8601", "date_iso8601", reader),
                is_highlighted = is_highlighted ?: throw Util.missingProperty("is_highlighted", "is_highlighted", reader),
                amplitude_event = amplitude_event )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: DatePickerDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day_of_month")
        stringAdapter.toJson(writer, value_.day_of_month)
        writer.name("day_of_week")
        stringAdapter.toJson(writer, value_.day_of_week)
        writer.name("date_iso8601")
        localDateAdapter.toJson(writer, value_.date_iso8601)
        writer.name("is_highlighted")
        // is_highlighted is a non-null Kotlin Boolean, so it goes through the primitive adapter as
        // true or false.
        booleanAdapter.toJson(writer, value_.is_highlighted)
        writer.name("amplitude_event")
        // The optional event is passed to its adapter even when it is null.
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
