/*
 * Converts between JSON objects and RescheduleAvailabilityResponse.DayDetail values with Moshi.
 * The constructor fetches one child adapter per value type from the given Moshi instance, and
 * every fromJson and toJson call reuses them, so the adapter keeps no per-call state. fromJson
 * reads the object once, matching keys against a fixed list, then builds the DayDetail and throws
 * if a required key was null or absent. toJson writes all five keys back in the same fixed order.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.joda.time.LocalDate

class RescheduleAvailabilityResponse_DayDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RescheduleAvailabilityResponse.DayDetail>() {

    /**
     * Key order here fixes the indexes that fromJson switches on: day_of_week is 0 and timeslots
     * is 4. Adding or reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_of_week", "day_of_month",
        "date_iso8601", "has_availability", "timeslots")

    /**
     * One String adapter serves both day_of_week and day_of_month, even though it is requested
     * under the first name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "day_of_week")

    /**
     * The Moshi instance must be able to supply an adapter for Joda's LocalDate, or building this
     * adapter fails.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "date_iso8601")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "has_availability")

    /**
     * The list type is nullable, so a JSON null and a missing timeslots key both leave the field
     * null instead of failing.
     */
    private val nullableListOfTimeslotAdapter:
            JsonAdapter<List<RescheduleAvailabilityResponse.Timeslot>?> =
        moshi.adapter<List<RescheduleAvailabilityResponse.Timeslot>?>(Types.newParameterizedType(
            List::class.java, RescheduleAvailabilityResponse.Timeslot::class.java), emptySet(),
            "timeslots")

    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.DayDetail")
            append(')') }

    override fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.DayDetail {
        var day_of_week: String? = null
        var day_of_month: String? = null
        var date_iso8601: LocalDate? = null
        var has_availability: Boolean? = null
        var timeslots: List<RescheduleAvailabilityResponse.Timeslot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for a required key fails at once through unexpectedNull; for
                // example, "has_availability": null throws rather than defaulting to false.
                0 -> day_of_week = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "day_of_week", "day_of_week", reader)
                1 -> day_of_month = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "day_of_month", "day_of_month", reader)
                2 -> date_iso8601 = localDateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "date_iso8601", "date_iso8601", reader)
                3 -> has_availability = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "has_availability", "has_availability", reader)
                4 -> timeslots = nullableListOfTimeslotAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are caught only here, after the whole object has been read, so an
        // object lacking day_of_month throws missingProperty even if every other key is valid.
        return RescheduleAvailabilityResponse.DayDetail(
            day_of_week = day_of_week ?: throw missingProperty("day_of_week", "day_of_week",
                reader),
            day_of_month = day_of_month ?: throw missingProperty("day_of_month", "day_of_month",
                reader),
            date_iso8601 = date_iso8601 ?: throw missingProperty("date_iso8601", "date_iso8601",
                reader),
            has_availability = has_availability ?: throw missingProperty("has_availability",
                "has_availability", reader),
            timeslots = timeslots
        )
    }

    override fun toJson(writer: JsonWriter, value: RescheduleAvailabilityResponse.DayDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day_of_week")
        stringAdapter.toJson(writer, value.day_of_week)
        writer.name("day_of_month")
        stringAdapter.toJson(writer, value.day_of_month)
        writer.name("date_iso8601")
        localDateAdapter.toJson(writer, value.date_iso8601)
        writer.name("has_availability")
        booleanAdapter.toJson(writer, value.has_availability)
        writer.name("timeslots")
        // A null timeslots value is written as a JSON null; whether the key is kept then depends
        // on the writer's serializeNulls setting.
        nullableListOfTimeslotAdapter.toJson(writer, value.timeslots)
        writer.endObject()
    }
}
