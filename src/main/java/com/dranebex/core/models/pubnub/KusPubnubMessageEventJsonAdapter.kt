/*
 * Converts KusPubnubMessageEvent to and from a JSON object with name and eventType keys, both
 * holding an event type string. One enum adapter from Moshi serves both keys, so both accept the
 * same set of strings.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPubnubMessageEventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusPubnubMessageEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "eventType")

    /**
     * Shared by both fields, even though it is looked up under the label name.
     */
    private val nullableKusPubnubMessageEventTypeAdapter: JsonAdapter<KusPubnubMessageEventType?> =
            moshi.adapter(KusPubnubMessageEventType::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): KusPubnubMessageEvent {
        reader.beginObject()

        var name: KusPubnubMessageEventType? = null
        var eventType: KusPubnubMessageEventType? = null

        while (reader.hasNext()) {
            // A string matching no enum constant makes the enum adapter throw rather than return
            // null, so one unknown event type fails the whole read.
            when (reader.selectName(options)) {
                0 -> name = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                1 -> eventType = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return KusPubnubMessageEvent(
                name,
                eventType)
    }

    /**
     * Both keys are written even when they hold the same constant; null values follow the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: KusPubnubMessageEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.name)
        writer.name("eventType")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusPubnubMessageEvent").append(')')
    }
}
