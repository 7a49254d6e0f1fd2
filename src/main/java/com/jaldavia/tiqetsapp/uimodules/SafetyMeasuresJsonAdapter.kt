/*
 * Reads and writes SafetyMeasures as a JSON object with the keys title, message, measures and
 * amplitude_event. fromJson stores each recognised key in a nullable local, skips unknown keys,
 * and builds the object once the closing brace is read. title, message and measures must be
 * present and non-null, while amplitude_event may be missing or null. toJson writes the four keys
 * in a fixed order using the same delegate adapters, which are resolved once from the Moshi
 * instance given to the constructor.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class SafetyMeasuresJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SafetyMeasures>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "message",
        "measures",
        "amplitude_event"
    )

    /**
     * Shared by both title and message, though it is registered under the title name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Uses a parameterized List<String> type. An empty JSON array is accepted and gives an empty
     * list; only null or absence fails.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "measures"
    )

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SafetyMeasures)"
    }

    override fun fromJson(reader: JsonReader): SafetyMeasures {
        var title: String? = null
        var message: String? = null
        var measures: List<String>? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index from selectName follows the order of options: 0 is title, 1 is message, 2
            // is measures, 3 is amplitude_event, and -1 is anything else.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
                2 -> {
                    measures = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "measures",
                        "measures",
                        reader
                    )
                }
                3 -> {
                    // Left unchecked, so a null or absent event simply stays null.
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in title, message, measures order, and the first absent one
        // is the one reported.
        return SafetyMeasures(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            measures = measures ?: throw Util.missingProperty("measures", "measures", reader),
            amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value_: SafetyMeasures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("measures")
        listOfStringAdapter.toJson(writer, value_.measures)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
