/*
 * Converts OpeningTimes2TimeRangeRow to and from JSON; both fields are required non-null strings
 * read with one shared string adapter, and unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpeningTimes2TimeRangeRowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningTimes2TimeRangeRow>() {
    /**
     * Index 0 is label and 1 is timerange in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "timerange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "label")

    /**
     * 47 = 21 for the prefix + 25 for the class name + 1 for the bracket.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OpeningTimes2TimeRangeRow").append(')') }

    override fun fromJson(reader: JsonReader): OpeningTimes2TimeRangeRow {
        var label: String? = null
        var timerange: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, unlike an absent key, which throws only after
                // endObject.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                  reader)
                1 -> timerange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timerange",
                        "timerange", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"label": "Mon"} reads label, then throws missingProperty for timerange.
        return OpeningTimes2TimeRangeRow(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            timerange = timerange ?: throw Util.missingProperty("timerange", "timerange", reader)
        )
    }

    /**
     * Rejects a null row; both strings are always written, label first.
     */
    override fun toJson(writer: JsonWriter, value_: OpeningTimes2TimeRangeRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("timerange")
        stringAdapter.toJson(writer, value_.timerange)
        writer.endObject()
    }
}
