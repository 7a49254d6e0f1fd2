/*
 * Reads and writes a Blurb as a JSON object with the keys title, text and amplitude_event using
 * Moshi. fromJson loops over the object's keys and passes each recognised value to a nested
 * adapter from the shared Moshi instance. It stores each result in a local and builds the Blurb
 * after endObject. title and text must be present and non-null, while amplitude_event may be null
 * or missing.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class BlurbJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Blurb>() {
    /**
     * The index order of these names matches the when branches in fromJson: 0 is title, 1 is text
     * and 2 is amplitude_event.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "amplitude_event")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Blurb)"

    override fun fromJson(reader: JsonReader): Blurb {
        reader.beginObject()
        var title: String? = null
        var text: String? = null
        var amplitudeEvent: AnalyticsEvent? = null
        while (reader.hasNext()) {
            // A result of -1 marks an unknown key, whose name and value are both skipped. A
            // repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title or text fails here, before the object is
                    // fully read.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }
                2 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object is consumed. If both are missing,
        // the title error is the one thrown.
        return Blurb(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            amplitude_event = amplitudeEvent
        )
    }

    override fun toJson(writer: JsonWriter, value_: Blurb?) {
        // Null is rejected, so callers that need to write nulls wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The three keys are always written in this order, and amplitude_event is written even
        // when it is null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
