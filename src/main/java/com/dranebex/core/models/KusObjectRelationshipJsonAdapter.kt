/*
 * Converts KusObjectRelationship to and from JSON with the keys links and data, where data is
 * required and links may be null. No property has a default, so fromJson always calls the
 * constructor directly, with no mask or reflection.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusObjectRelationshipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusObjectRelationship>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "links",
        "data"
    )

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter(KusLinks::class.java, emptySet(), "links")

    private val kusRelationshipDataAdapter: JsonAdapter<KusRelationshipData> =
        moshi.adapter(KusRelationshipData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusObjectRelationship").append(')')
    }

    override fun fromJson(reader: JsonReader): KusObjectRelationship {
        var links: KusLinks? = null
        var data: KusRelationshipData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Null and missing links both end up null.
                0 -> links = nullableKusLinksAdapter.fromJson(reader)
                // Errors report the name data_ together with the JSON key data, and an explicit
                // null fails here, inside the loop.
                1 -> data = kusRelationshipDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // If the data key never appeared, missingProperty is thrown here, after the whole object
        // has been consumed.
        return KusObjectRelationship(
            links = links,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusObjectRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.name("data")
        // Keys are written in the order the reader lists them, links then data, though the reader
        // accepts them in any order.
        kusRelationshipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
