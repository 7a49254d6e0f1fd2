/*
 * Converts KusListRelationship to and from a JSON object with keys links and data, delegating
 * links to the KusLinks adapter and data to a list adapter from Moshi. Reading gathers both fields
 * into locals and skips unknown keys, constructing the model only after endObject, so the keys may
 * come in any order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusListRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<KusListRelationship>() {
    private val options = JsonReader.Options.of("links", "data")
    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> = moshi.adapter(KusLinks::class.java, emptySet(), "links")
    /**
     * Building a parameterized List type lets Moshi return a collection adapter that reads each
     * element as KusRelationshipData.
     */
    private val listOfKusRelationshipDataAdapter =
        moshi.adapter<List<KusRelationshipData>>(Types.newParameterizedType(List::class.java, KusRelationshipData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): KusListRelationship {
        var links: KusLinks? = null
        var data: List<KusRelationshipData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> links = nullableKusLinksAdapter.fromJson(reader)
                // An explicit null for data is rejected here, and a missing data key is rejected
                // at construction below; links may be null or absent.
                1 -> data = listOfKusRelationshipDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusListRelationship(
            links = links,
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusListRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.name("data")
        // data is non-null, so it is always written, as [] when the list is empty.
        listOfKusRelationshipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(KusListRelationship)")
    }
}
