/*
 * Reads and writes KusPubnubSessionUpdateEventData with Moshi's streaming reader and writer,
 * matching the keys after, before and changes by their position in a prebuilt options table.
 * Nested values go to adapters looked up once when this adapter is built: one is shared by both
 * ChatSessionData fields, and one handles the changes.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPubnubSessionUpdateEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusPubnubSessionUpdateEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("after", "before", "changes")

    /**
     * Looked up under the field name after but also used for before, since both fields have the
     * same type.
     */
    private val nullableChatSessionDataAdapter: JsonAdapter<ChatSessionData?> =
        moshi.adapter(
            ChatSessionData::class.java,
            emptySet(),
            "after"
        )

    private val nullableChatSessionDataChangesAdapter: JsonAdapter<ChatSessionDataChanges?> =
        moshi.adapter(
            ChatSessionDataChanges::class.java,
            emptySet(),
            "changes"
        )

    /**
     * The capacity 53 is the exact length of the text: 21 for the prefix, 31 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("KusPubnubSessionUpdateEventData").append(')') }

    override fun fromJson(reader: JsonReader): KusPubnubSessionUpdateEventData {
        var after: ChatSessionData? = null

        var before: ChatSessionData? = null

        var changes: ChatSessionDataChanges? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0, 1 and 2 are after, before and
            // changes; a key absent from the JSON leaves its field null.
            when (reader.selectName(options)) {
                0 -> {
                    after = nullableChatSessionDataAdapter.fromJson(reader)
                }

                1 -> {
                    before = nullableChatSessionDataAdapter.fromJson(reader)
                }

                2 -> {
                    changes = nullableChatSessionDataChangesAdapter.fromJson(reader)
                }

                -1 -> {
                    // For an unknown key selectName returns -1 without consuming the name, so both
                    // the name and its value must be skipped to keep the reader aligned; for
                    // example, "extra":1 is passed over entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusPubnubSessionUpdateEventData(
            after = after,
            before = before,
            changes = changes
        )
    }

    override fun toJson(writer: JsonWriter, value: KusPubnubSessionUpdateEventData?) {
        // Null is rejected rather than written; callers that need null support must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in fixed order, and null values are left to the nested
        // adapters and the writer's settings.
        writer.beginObject()
        writer.name("after")
        nullableChatSessionDataAdapter.toJson(writer, value.after)
        writer.name("before")
        nullableChatSessionDataAdapter.toJson(writer, value.before)
        writer.name("changes")
        nullableChatSessionDataChangesAdapter.toJson(writer, value.changes)
        writer.endObject()
    }
}
