/*
 * Converts ChatSessionDataAttributes to and from a JSON object whose one known key, lockedAt, is
 * handed to Moshi's adapter for ChatSessionDataLockedAt.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataAttributesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChatSessionDataAttributes>() {
    /**
     * Index 0 in this list is the lockedAt branch in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lockedAt")

    private val nullableChatSessionDataLockedAtAdapter: JsonAdapter<ChatSessionDataLockedAt?> =
            moshi.adapter(ChatSessionDataLockedAt::class.java, emptySet(), "lockedAt")

    /**
     * Reads one object; a missing lockedAt key leaves the field null, and a repeated key keeps the
     * last value read.
     */
    override fun fromJson(reader: JsonReader): ChatSessionDataAttributes {
        reader.beginObject()

        var lockedAt: ChatSessionDataLockedAt? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lockedAt = nullableChatSessionDataLockedAtAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without this, the unread value would be taken as the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ChatSessionDataAttributes(
                lockedAt)
    }

    override fun toJson(writer: JsonWriter, value_: ChatSessionDataAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lockedAt")
        nullableChatSessionDataLockedAtAdapter.toJson(writer, value_.lockedAt)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ChatSessionDataAttributes").append(')')
    }
}
