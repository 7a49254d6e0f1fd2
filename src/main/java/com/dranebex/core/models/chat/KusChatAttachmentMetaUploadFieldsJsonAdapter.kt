/*
 * Reads and writes KusChatAttachmentMetaUploadFields as a JSON object holding a url string and a
 * fields object. The url goes through a String adapter, and fields goes through a Map<String,
 * String> adapter built from a parameterized type, both from the same Moshi instance. fromJson
 * accepts the keys in any order, skips unknown keys and requires both known ones. toJson writes
 * url and then fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusChatAttachmentMetaUploadFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatAttachmentMetaUploadFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "fields")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * newParameterizedType keeps the String key and value types, so Moshi looks up an adapter for
     * string-to-string maps rather than one for a raw Map.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ),
            emptySet(), "fields"
        )

    override fun fromJson(reader: JsonReader): KusChatAttachmentMetaUploadFields {
        reader.beginObject()
        var url: String? = null
        var fields: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"url": null} throws here through unexpectedNull, while a body
                // without url reaches the missingProperty check after endObject.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                // An empty JSON object for fields is accepted and gives an empty map; only null or
                // a missing key fails.
                1 -> fields = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values, so they
                    // never reach the data class.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusChatAttachmentMetaUploadFields(
            url = url
                ?: throw Util.missingProperty("url", "url", reader),
            fields = fields
                ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusChatAttachmentMetaUploadFields?
    ) {
        // Null is rejected; wrap this adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("fields")
        mapOfStringStringAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }

    /**
     * 55 matches the length of the text built below: 21 + 33 + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentMetaUploadFields")
            .append(')')
    }
}
