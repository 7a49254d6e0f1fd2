/*
 * Reads and writes KusChatAttachmentMetaFields as a JSON object with the keys provider and upload.
 * The string goes through a String adapter and the nested object goes through the
 * KusChatAttachmentMetaUploadFields adapter, both taken from the same Moshi instance. fromJson
 * collects the values in a loop and builds the data class only after the object closes, so the
 * keys may come in any order but both are required. toJson always writes provider and then upload.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChatAttachmentMetaFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatAttachmentMetaFields>() {
    /**
     * The order of names matters: selectName returns 0 for provider and 1 for upload, which must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "upload")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "provider")

    private val kusChatAttachmentMetaUploadFieldsAdapter:
            JsonAdapter<KusChatAttachmentMetaUploadFields> =
            moshi.adapter(
                KusChatAttachmentMetaUploadFields::class.java, emptySet(),
                "upload"
            )

    override fun fromJson(reader: JsonReader): KusChatAttachmentMetaFields {
        reader.beginObject()
        var provider: String? = null
        var upload: KusChatAttachmentMetaUploadFields? = null
        while (reader.hasNext()) {
            // An explicit JSON null fails at once with unexpectedNull. An absent key only fails
            // after the loop, with missingProperty.
            when (reader.selectName(options)) {
                0 -> provider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)
                1 -> upload = kusChatAttachmentMetaUploadFieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upload", "upload", reader)
                -1 -> {
                    // Keys not listed in options give -1 and are skipped together with their
                    // values, so extra payload fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // variable.
        return KusChatAttachmentMetaFields(
            provider = provider
                ?: throw Util.missingProperty("provider", "provider", reader),
            upload = upload
                ?: throw Util.missingProperty("upload", "upload", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusChatAttachmentMetaFields?
    ) {
        // A null value is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("upload")
        kusChatAttachmentMetaUploadFieldsAdapter.toJson(writer, value_.upload)
        writer.endObject()
    }

    /**
     * The capacity of 49 equals the exact length of the text built here: 21 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentMetaFields").append(')')
    }
}
