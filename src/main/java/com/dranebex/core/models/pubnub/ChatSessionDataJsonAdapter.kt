/*
 * Converts ChatSessionData to and from a JSON object with id, attributes and relationships keys.
 * Each key has its own adapter from Moshi. fromJson fills local variables as names match and
 * builds the object once the object ends. toJson writes all three keys in the same fixed order.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusRelationships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatSessionDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChatSessionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes",
            "relationships")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Typed as Any, so attributes arrive as Moshi's plain structures: objects as maps, arrays as
     * lists, numbers as Double; callers have to inspect or convert the value themselves.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "attributes")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
            moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    override fun fromJson(reader: JsonReader): ChatSessionData {
        reader.beginObject()

        var id: String? = null
        var attributes: Any? = null
        var relationships: KusRelationships? = null

        // Names not in options are skipped along with their values, so extra fields do not fail
        // parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> attributes = nullableAnyAdapter.fromJson(reader)
                2 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ChatSessionData(
                id,
                attributes,
                relationships)
    }

    override fun toJson(writer: JsonWriter, value_: ChatSessionData?) {
        // Only a non-null value can be written; a null-tolerant adapter comes from calling
        // nullSafe() on this one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableAnyAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.endObject()
    }

    /**
     * Capacity 37: 21 prefix characters, 15 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChatSessionData").append(')')
    }
}
