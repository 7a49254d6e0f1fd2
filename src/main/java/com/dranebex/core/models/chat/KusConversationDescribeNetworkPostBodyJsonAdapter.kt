package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts KusConversationDescribeNetworkPostBody to and from JSON with Moshi. Its single property
 * has no default, so fromJson calls the constructor directly, with no mask and no reflection. Both
 * a null and an absent custom value are rejected.
 */
class KusConversationDescribeNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusConversationDescribeNetworkPostBody>() {
    /**
     * Only custom is matched; any other key gets index -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "custom")

    override fun fromJson(reader: JsonReader): KusConversationDescribeNetworkPostBody {
        var custom: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for custom throws here with unexpectedNull.
                0 -> custom = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "custom", "custom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // custom is still null here only when the key never appeared, which throws
        // missingProperty.
        return KusConversationDescribeNetworkPostBody(
                custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusConversationDescribeNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        mapOfStringAnyAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }

    /**
     * The capacity 60 is only a StringBuilder size hint; the resulting text is the same either
     * way.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("KusConversationDescribeNetworkPostBody").append(
            ')')
    }
}
