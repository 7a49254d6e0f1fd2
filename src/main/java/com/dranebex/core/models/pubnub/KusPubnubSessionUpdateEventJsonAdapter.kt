/*
 * Reads and writes KusPubnubSessionUpdateEvent, mapping the JSON key id to conversationId and data
 * to the nested event data through adapters looked up once at construction. When reading, unknown
 * keys are skipped and absent keys leave their fields null.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPubnubSessionUpdateEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusPubnubSessionUpdateEvent>() {
    /**
     * Order matters: selectName returns 0 for id and 1 for data, which the branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "conversationId"
    )

    private val nullableKusPubnubSessionUpdateEventDataAdapter:
            JsonAdapter<KusPubnubSessionUpdateEventData?> = moshi.adapter(
        KusPubnubSessionUpdateEventData::class.java,
        emptySet(),
        "data"
    )

    /**
     * 49 is the exact text length: 21 for the prefix, 27 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("KusPubnubSessionUpdateEvent").append(')') }

    override fun fromJson(reader: JsonReader): KusPubnubSessionUpdateEvent {
        var conversationId: String? = null
        var data: KusPubnubSessionUpdateEventData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"id":"c1","other":2} gives conversationId c1, skips other and leaves
                // data null.
                0 -> conversationId = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableKusPubnubSessionUpdateEventDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusPubnubSessionUpdateEvent(conversationId = conversationId, data = data)
    }

    override fun toJson(writer: JsonWriter, event: KusPubnubSessionUpdateEvent?) {
        // Writing null is refused with an exception instead of emitting JSON null.
        if (event == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // conversationId is written back under the key id, so the wire name read in fromJson is
        // kept on output.
        writer.name("id")
        nullableStringAdapter.toJson(writer, event.conversationId)

        writer.name("data")
        nullableKusPubnubSessionUpdateEventDataAdapter.toJson(writer, event.data)

        writer.endObject()
    }
}
