/*
 * Maps KusLinks to and from a JSON object with keys self and related, sharing one nullable String
 * adapter for both. A missing key or explicit null leaves that field null, so reading needs
 * neither key to be present.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusLinksJsonAdapter(moshi: Moshi) : JsonAdapter<KusLinks>() {
    private val options = JsonReader.Options.of("self", "related")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "self")

    override fun fromJson(reader: JsonReader): KusLinks {
        var self: String? = null
        var related: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to options: 0 is self, 1 is related, and -1 marks any
            // other key, which is skipped with its value.
            when (reader.selectName(options)) {
                0 -> self = nullableStringAdapter.fromJson(reader)
                1 -> related = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusLinks(
            self = self,
            related = related,
        )
    }

    /**
     * Writes both keys; whether a null field appears as JSON null or is dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: KusLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.self)
        writer.name("related")
        nullableStringAdapter.toJson(writer, value_.related)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(KusLinks)")
    }
}
