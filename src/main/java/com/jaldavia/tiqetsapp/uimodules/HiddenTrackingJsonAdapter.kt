/*
 * Reads and writes HiddenTracking as a JSON object with one key, handing the event value to the
 * Moshi adapter for AnalyticsEvent. That adapter is fetched once per instance. fromJson matches
 * each name against the precomputed options and skips everything else, so extra keys never fail
 * parsing.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

/**
 * A [JsonAdapter] for [HiddenTracking].
 */
internal class HiddenTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<HiddenTracking>() {
    private val options = JsonReader.Options.of("amplitude_event_viewed")
    /**
     * The empty annotation set means no qualifier is used, so this resolves the plain
     * AnalyticsEvent adapter registered with this Moshi.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(AnalyticsEvent::class.java, emptySet(), "viewedAnalyticsEvent")

    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("HiddenTracking").append(')')
    }

    override fun fromJson(reader: JsonReader): HiddenTracking {
        var viewedAnalyticsEvent: AnalyticsEvent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The field is nullable, so a missing key and an explicit JSON null both leave the
                // event null without error.
                0 -> viewedAnalyticsEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HiddenTracking(
            viewedAnalyticsEvent
        )
    }

    override fun toJson(writer: JsonWriter, value_: HiddenTracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written for every value. The event adapter decides how a null event is
        // emitted.
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
        writer.endObject()
    }
}
