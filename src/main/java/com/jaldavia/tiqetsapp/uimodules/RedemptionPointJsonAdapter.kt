/*
 * Converts RedemptionPoint to and from a JSON object with the keys title, address, instructions,
 * gmaps_url and amplitude_event. fromJson collects the keys in any order into local variables and
 * skips unknown names. Only title must be present and non-null, while the other four may be
 * missing or null and then stay null. toJson always writes all five keys, so null optional fields
 * go to the nullable adapters instead of being left out.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RedemptionPointJsonAdapter(moshi: Moshi): JsonAdapter<RedemptionPoint>() {
    /**
     * selectName returns each key's position in this list, from 0 for title to 4 for
     * amplitude_event, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "address", "instructions",
        "gmaps_url", "amplitude_event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Shared by address, instructions and gmaps_url; unlike stringAdapter, it is declared to hand
     * back null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(RedemptionPoint)")
        }
    }

    override fun fromJson(reader: JsonReader): RedemptionPoint {
        var title: String? = null
        var address: String? = null
        var instructions: String? = null
        var gmaps_url: String? = null
        var amplitude_event: AnalyticsEvent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title fails immediately with unexpectedNull,
                    // instead of being treated like a missing key.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                // Null or absent values simply stay null, with no error.
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> instructions = nullableStringAdapter.fromJson(reader)
                3 -> gmaps_url = nullableStringAdapter.fromJson(reader)
                4 -> {
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Only title can fail here, with missingProperty, when the key never appeared; e.g.
        // {"address":"x"} throws, while {"title":"t"} yields a point with all other fields null.
        return RedemptionPoint(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            address = address,
            instructions = instructions,
            gmaps_url = gmaps_url,
            amplitude_event = amplitude_event,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionPoint?) {
        // A null RedemptionPoint is refused outright rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("gmaps_url")
        nullableStringAdapter.toJson(writer, value_.gmaps_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
