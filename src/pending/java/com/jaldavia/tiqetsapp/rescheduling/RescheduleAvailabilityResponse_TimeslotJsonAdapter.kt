/*
 * Reads and writes RescheduleAvailabilityResponse.Timeslot as a JSON object with two required
 * string keys. A single String adapter from Moshi handles both keys. Unknown keys are skipped on
 * read, and toJson emits id and then title.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RescheduleAvailabilityResponse_TimeslotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RescheduleAvailabilityResponse.Timeslot>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.Timeslot")
            append(')') }

    override fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.Timeslot {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id fails at once through unexpectedNull, while a missing id fails later,
                // in the constructor call below, through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"7","title":"Morning","note":"x"} gives Timeslot(id="7",
        // title="Morning") with note skipped, while {"id":"7"} throws for title.
        return RescheduleAvailabilityResponse.Timeslot(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RescheduleAvailabilityResponse.Timeslot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
