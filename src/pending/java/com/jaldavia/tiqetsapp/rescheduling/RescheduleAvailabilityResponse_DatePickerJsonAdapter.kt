/*
 * Converts RescheduleAvailabilityResponse.DatePicker to and from JSON with Moshi through its
 * single key month_details. The constructor fetches a List<MonthDetail> adapter from Moshi using a
 * parameterized type, and both directions delegate the list to it. fromJson skips unknown names
 * and requires month_details to be present and non-null. toJson writes that one key inside an
 * object.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponse_DatePickerJsonAdapter(moshi: Moshi) :
    JsonAdapter<RescheduleAvailabilityResponse.DatePicker>() {
    /**
     * With a single option, selectName returns 0 for month_details and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month_details")
    private val listOfMonthDetailAdapter:
        JsonAdapter<List<RescheduleAvailabilityResponse.MonthDetail>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java, RescheduleAvailabilityResponse.MonthDetail::class.java
                ),
                emptySet(), "month_details"
            )

    override fun toString(): String =
        "GeneratedJsonAdapter(RescheduleAvailabilityResponse.DatePicker)"

    override fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.DatePicker {
        reader.beginObject()
        var monthDetails: List<RescheduleAvailabilityResponse.MonthDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    monthDetails = listOfMonthDetailAdapter.fromJson(reader)
                    // A JSON null for month_details throws, while an empty array [] is accepted as
                    // an empty list.
                    if (monthDetails == null) {
                        throw Util.unexpectedNull("month_details", "month_details", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested objects, are consumed so
                    // that parsing continues with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty error is thrown only when month_details never appeared in the
        // object.
        return RescheduleAvailabilityResponse.DatePicker(
            month_details = monthDetails
                ?: throw Util.missingProperty("month_details", "month_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RescheduleAvailabilityResponse.DatePicker?) {
        // A null picker is rejected here, so callers handling the nullable date_picker field must
        // pass it through a nullSafe wrapper.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("month_details")
        listOfMonthDetailAdapter.toJson(writer, value.month_details)
        writer.endObject()
    }
}
