/*
 * Reads and writes KusChatAttachmentNetworkPostBody as a JSON object with the keys name,
 * contentLength and contentType. One String adapter serves both name and contentType, and an Int
 * adapter from the same Moshi instance handles contentLength. fromJson takes the keys in any
 * order, skips unknown ones and requires all three before it builds the object. toJson always
 * writes them in declaration order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChatAttachmentNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatAttachmentNetworkPostBody>() {
    /**
     * Indices 0, 1 and 2 map to name, contentLength and contentType in the when below. Reordering
     * this list without also reordering the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "contentLength",
        "contentType"
    )

    /**
     * Shared by both string properties, name and contentType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * contentLength is read as an Int, so a JSON value with a fractional part or outside the Int
     * range fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contentLength")

    override fun fromJson(reader: JsonReader): KusChatAttachmentNetworkPostBody {
        reader.beginObject()
        var name: String? = null
        var contentLength: Int? = null
        var contentType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // A null contentLength is rejected rather than defaulting to 0. For example,
                // {"contentLength": null} throws unexpectedNull naming contentLength.
                1 -> contentLength = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
                2 -> contentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                -1 -> {
                    // Unrecognised keys are consumed as name plus value so the reader stays
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order name, contentLength, contentType. So a body
        // lacking both name and contentType reports name first.
        return KusChatAttachmentNetworkPostBody(
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            contentLength = contentLength
                ?: throw Util.missingProperty("contentLength", "contentLength", reader),
            contentType = contentType
                ?: throw Util.missingProperty("contentType", "contentType", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusChatAttachmentNetworkPostBody?
    ) {
        // A null value throws; use nullSafe() when the value may be absent.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentLength")
        // Written as a bare JSON number, so 2048 becomes "contentLength":2048 without quotes.
        intAdapter.toJson(writer, value_.contentLength)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    /**
     * 54 is the exact length of the result: 21 + 32 + 1.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentNetworkPostBody")
            .append(')')
    }
}
