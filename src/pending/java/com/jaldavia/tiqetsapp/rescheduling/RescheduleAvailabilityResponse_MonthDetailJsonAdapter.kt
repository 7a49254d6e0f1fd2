/*
 * Maps a JSON object with a summary string and a list of day entries to
 * RescheduleAvailabilityResponse.MonthDetail and back. Both fields are required: fromJson throws
 * on a null or absent key, and toJson writes the two keys in a fixed order. The list adapter comes
 * from Moshi at construction and reads each element as a DayDetail.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RescheduleAvailabilityResponse_MonthDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RescheduleAvailabilityResponse.MonthDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("month_summary",
        "day_details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "month_summary")

    /**
     * Elements are parsed by whichever DayDetail adapter Moshi resolves, so one bad day entry
     * fails the whole month. An empty array is accepted and gives an empty list.
     */
    private val listOfDayDetailAdapter:
            JsonAdapter<List<RescheduleAvailabilityResponse.DayDetail>> =
        moshi.adapter<List<RescheduleAvailabilityResponse.DayDetail>>(Types.newParameterizedType(
            List::class.java, RescheduleAvailabilityResponse.DayDetail::class.java), emptySet(),
            "day_details")

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.MonthDetail")
            append(')') }

    override fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.MonthDetail {
        var month_summary: String? = null
        var day_details: List<RescheduleAvailabilityResponse.DayDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month_summary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "month_summary", "month_summary", reader)
                // Unlike timeslots in DayDetail, this list is non-null, so "day_details": null
                // throws here.
                1 -> day_details = listOfDayDetailAdapter.fromJson(reader) ?:
                        throw unexpectedNull("day_details", "day_details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the loop, so the order of keys in the input does
        // not matter.
        return RescheduleAvailabilityResponse.MonthDetail(
            month_summary = month_summary ?: throw missingProperty("month_summary",
                "month_summary", reader),
            day_details = day_details ?: throw missingProperty("day_details", "day_details",
                reader)
        )
    }

    /**
     * A null value is rejected; wrap this adapter with nullSafe() to write null instead.
     */
    override fun toJson(writer: JsonWriter, value: RescheduleAvailabilityResponse.MonthDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month_summary")
        stringAdapter.toJson(writer, value.month_summary)
        writer.name("day_details")
        listOfDayDetailAdapter.toJson(writer, value.day_details)
        writer.endObject()
    }
}
