/*
 * Converts DatePicker to and from a JSON object that holds a required months array and an optional
 * amplitude_event. The months list uses a List<DatePickerMonth> adapter built with
 * Types.newParameterizedType, so whatever adapter Moshi has for DatePickerMonth reads each month.
 * fromJson accepts the keys in any order and skips unknown ones. toJson writes months and then
 * amplitude_event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class DatePickerJsonAdapter(moshi: Moshi) :
    JsonAdapter<DatePicker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("months", "amplitude_event")
    private val listOfDatePickerMonthAdapter: JsonAdapter<List<DatePickerMonth>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DatePickerMonth::class.java),
            emptySet(), "months"
        )
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(
            AnalyticsEvent::class.java,
            emptySet(), "amplitude_event"
        )

    override fun toString() =
        buildString(32) { append("GeneratedJsonAdapter(DatePicker)") }

    override fun fromJson(reader: JsonReader): DatePicker {
        var months: List<DatePickerMonth>? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty months array is accepted and gives an empty list; only a JSON null
                    // or a missing key fails.
                    months = listOfDatePickerMonthAdapter.fromJson(reader)
                    if (months == null) {
                        throw Util.unexpectedNull("months", "months", reader)
                    }
                }
                1 -> {
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // months is checked only after endObject, so an object that holds just amplitude_event
        // throws missingProperty for months.
        var result: DatePicker = DatePicker(
                months = months ?: throw Util.missingProperty("months", "months", reader),
                amplitude_event = amplitude_event )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: DatePicker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("months")
        listOfDatePickerMonthAdapter.toJson(writer, value_.months)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
