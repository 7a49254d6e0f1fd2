/*
 * Converts ChatSessionDataChanges to and from a JSON object with attributes and relationships
 * keys, handing each value to the Moshi adapter for its type. fromJson walks the object once,
 * matching names against options by index and skipping anything else. toJson writes both keys in a
 * fixed order.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataChangesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChatSessionDataChanges>() {
    /**
     * The order here fixes the indices 0 and 1 tested in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "relationships")

    private val nullableChatSessionDataAttributesAdapter:
            JsonAdapter<ChatSessionDataAttributes?> =
            moshi.adapter(ChatSessionDataAttributes::class.java, emptySet(), "attributes")

    private val nullableSessionUpdateRelationshipsAdapter:
            JsonAdapter<SessionUpdateRelationships?> =
            moshi.adapter(SessionUpdateRelationships::class.java, emptySet(), "relationships")

    override fun fromJson(reader: JsonReader): ChatSessionDataChanges {
        reader.beginObject()

        var attributes: ChatSessionDataAttributes? = null
        var relationships: SessionUpdateRelationships? = null

        // Keys may come in any order; a repeated key overwrites, so the last one wins, and absent
        // keys stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = nullableChatSessionDataAttributesAdapter.fromJson(reader)
                1 -> relationships = nullableSessionUpdateRelationshipsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ChatSessionDataChanges(
                attributes,
                relationships)
    }

    /**
     * Null fields are passed to the nested adapters as null; whether their keys then appear
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChatSessionDataChanges?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        nullableChatSessionDataAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableSessionUpdateRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.endObject()
    }

    /**
     * Capacity 44 equals 21 prefix characters, 22 for the type name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChatSessionDataChanges")
                .append(')')
    }
}
