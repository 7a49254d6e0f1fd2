/*
 * Converts Analytics.Event to and from a JSON object with a required "name" string and an optional
 * "properties" map. Reading loops over the fields by index in the options table and skips any it
 * doesn't know. It fails if name is null or absent. Writing always emits both fields, even when
 * properties is null.
 */
package com.jaldavia.tiqetsapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Analytics_EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Analytics.Event>() {
    /**
     * The index of each name here must match the branches in fromJson: 0 for name and 1 for
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "properties")

    override fun fromJson(reader: JsonReader): Analytics.Event {
        var name: String? = null
        var properties: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name fails at once instead of being stored.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Null is allowed here, and a missing "properties" key also leaves it null.
                1 -> properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This covers an object that never had a "name" key at all.
        return Analytics.Event(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                properties = properties
        )
    }

    override fun toJson(writer: JsonWriter, value: Analytics.Event?) {
        // Null events are rejected; callers that need nulls must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("properties")
        // The properties key is always written, so a null map appears as a JSON null.
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Analytics.Event").append(')')
    }
}
