/*
 * Maps OpeningTime to and from a two-key JSON object, day and time_range, both required strings.
 * fromJson reads the keys in any order into local nullables, skips unknown keys with their values,
 * and builds the object after endObject. toJson writes day and then time_range.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OpeningTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("day", "time_range")

    /**
     * This one String adapter is reused for time_range as well, since both fields are non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "day")

    override fun toString(): String = "GeneratedJsonAdapter(OpeningTime)"

    override fun fromJson(reader: JsonReader): OpeningTime {
        var day: String? = null
        var time_range: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                        reader)
                // A null time_range value throws unexpectedNull immediately, while an absent key
                // is caught by missingProperty once the object is closed.
                1 -> time_range = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time_range", "time_range", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpeningTime(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            time_range = time_range ?: throw
                    Util.missingProperty("time_range", "time_range", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OpeningTime?) {
        // A null OpeningTime is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("time_range")
        stringAdapter.toJson(writer, value.time_range)
        writer.endObject()
    }
}
