/*
 * Reads and writes KusChatAttachmentMeta as a JSON object whose single key, meta, holds a
 * KusChatAttachmentMetaFields object. That inner object is parsed by its own adapter, taken from
 * the same Moshi instance, which handles the provider and upload keys. This adapter only unwraps
 * and rewraps the outer layer.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChatAttachmentMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta")

    private val kusChatAttachmentMetaFieldsAdapter: JsonAdapter<KusChatAttachmentMetaFields> =
        moshi.adapter(
            KusChatAttachmentMetaFields::class.java, emptySet(), "meta"
        )

    override fun fromJson(reader: JsonReader): KusChatAttachmentMeta {
        reader.beginObject()
        var meta: KusChatAttachmentMetaFields? = null
        while (reader.hasNext()) {
            // meta is required. An explicit null throws unexpectedNull inside the loop, while a
            // missing key throws missingProperty after endObject.
            when (reader.selectName(options)) {
                0 -> meta = kusChatAttachmentMetaFieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Any sibling key of meta is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusChatAttachmentMeta(
            meta = meta
                ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusChatAttachmentMeta?
    ) {
        // Writing null throws; wrap this adapter with nullSafe() wherever null is possible.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        kusChatAttachmentMetaFieldsAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the resulting text: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentMeta").append(')')
    }
}
