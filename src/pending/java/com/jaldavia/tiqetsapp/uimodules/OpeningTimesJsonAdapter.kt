/*
 * Converts OpeningTimes to and from a JSON object with a single opening_times array. The array
 * goes to a List<OpeningTime> adapter, which Moshi builds by resolving OpeningTime's own adapter
 * for the elements. fromJson fails if the key is absent or null, and unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class OpeningTimesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningTimes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("opening_times")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter for
     * List<OpeningTime> instead of treating the elements as untyped values.
     */
    private val listOfOpeningTimeAdapter: JsonAdapter<List<OpeningTime>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    OpeningTime::class.java), emptySet(), "opening_times")

    override fun toString(): String = "GeneratedJsonAdapter(OpeningTimes)"

    override fun fromJson(reader: JsonReader): OpeningTimes {
        var opening_times: List<OpeningTime>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only JSON null or a missing
                // key is rejected.
                0 -> opening_times = listOfOpeningTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("opening_times", "opening_times", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpeningTimes(
            opening_times = opening_times ?: throw
                    Util.missingProperty("opening_times", "opening_times", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OpeningTimes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opening_times")
        listOfOpeningTimeAdapter.toJson(writer, value.opening_times)
        writer.endObject()
    }
}
