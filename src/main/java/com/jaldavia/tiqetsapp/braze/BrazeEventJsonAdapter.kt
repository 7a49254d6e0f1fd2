/*
 * Converts a BrazeEvent to and from a JSON object with the keys name and parameters. Reading
 * matches each key by its index in options, fills two nullable locals and skips unknown keys. It
 * builds the event only after the object closes, so a missing key fails after the whole object is
 * read. Writing emits both keys in a fixed order through the same two delegate adapters.
 */
package com.jaldavia.tiqetsapp.braze

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrazeEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrazeEvent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "parameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "parameters"
    )

    override fun fromJson(reader: JsonReader): BrazeEvent {
        var name: String? = null
        var parameters: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for name, 1 for parameters, and -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("name", "name", reader)
                // A later duplicate key overwrites the earlier value, and an explicit JSON null is
                // rejected rather than treated as absent.
                1 -> parameters = mapOfStringAnyAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("parameters", "parameters", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, which separates a missing key from an explicit
        // null.
        return BrazeEvent(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrazeEvent?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parameters")
        mapOfStringAnyAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BrazeEvent").append(')')
    }
}
