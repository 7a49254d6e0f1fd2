/*
 * Converts ChatSessionDataLockedAt to and from a JSON object whose only known key is op, read and
 * written as a nullable string.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataLockedAtJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChatSessionDataLockedAt>() {
    private val options: JsonReader.Options = JsonReader.Options.of("op")

    /**
     * Nullable, so a JSON null for op yields a null field rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "op")

    override fun fromJson(reader: JsonReader): ChatSessionDataLockedAt {
        reader.beginObject()

        var op: String? = null

        // Any other keys are skipped whole, nested values included; a repeated op keeps the last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> op = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ChatSessionDataLockedAt(
                op)
    }

    override fun toJson(writer: JsonWriter, value_: ChatSessionDataLockedAt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("op")
        nullableStringAdapter.toJson(writer, value_.op)
        writer.endObject()
    }

    /**
     * Capacity 45: 21 prefix characters, 23 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChatSessionDataLockedAt").append(')')
    }
}
