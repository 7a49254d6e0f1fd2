/*
 * Converts KusUploadAttachment to and from a JSON object with five keys, using adapters obtained
 * once from the supplied Moshi. fromJson reads keys in any order into nullable locals, ignores
 * unknown ones, and builds the object directly because no property has a default. Every field
 * except localFileUri must be present and non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusUploadAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<KusUploadAttachment>() {

    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "contentType",
            "contentLength",
            "fileBytes",
            "localFileUri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "contentLength")

    /**
     * fileBytes is encoded and decoded by whatever ByteArray adapter this Moshi instance supplies.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
            emptySet(), "fileBytes")

    /**
     * Same String type as stringAdapter but accepting null, since localFileUri is the only
     * optional field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localFileUri")

    override fun fromJson(reader: JsonReader): KusUploadAttachment? {
        var name: String? = null
        var contentType: String? = null
        var contentLength: Int? = null
        var fileBytes: ByteArray? = null
        var localFileUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit null on a required key
            // throws at once.
            when (reader.selectName(this.options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    contentType = stringAdapter.fromJson(reader)
                    if (contentType == null) {
                        throw Util.unexpectedNull("contentType", "contentType", reader)
                    }
                }
                2 -> {
                    contentLength = intAdapter.fromJson(reader)
                    if (contentLength == null) {
                        throw Util.unexpectedNull("contentLength", "contentLength", reader)
                    }
                }
                3 -> {
                    fileBytes = byteArrayAdapter.fromJson(reader)
                    if (fileBytes == null) {
                        throw Util.unexpectedNull("fileBytes", "fileBytes", reader)
                    }
                }
                // A null value and an absent key both leave localFileUri null, so no presence
                // tracking is needed.
                4 -> localFileUri = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so a missing required key is reported only once the whole
        // object has been consumed.
        return KusUploadAttachment(name ?: throw Util.missingProperty("name", "name",
                reader), contentType ?: throw Util.missingProperty("contentType", "contentType",
                reader), contentLength ?: throw Util.missingProperty("contentLength", "contentLength",
                reader), fileBytes ?: throw Util.missingProperty("fileBytes", "fileBytes", reader), localFileUri)
    }

    /**
     * Writes all five keys in fixed order, passing a null localFileUri to the nullable adapter
     * instead of skipping the key.
     */
    override fun toJson(writer: JsonWriter, value: KusUploadAttachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("contentLength")
        intAdapter.toJson(writer, value.contentLength)
        writer.name("fileBytes")
        byteArrayAdapter.toJson(writer, value.fileBytes)
        writer.name("localFileUri")
        nullableStringAdapter.toJson(writer, value.localFileUri)
        writer.endObject()
    }

    /**
     * 41 is the prefix's 21 characters, plus 19 for the class name and one for the parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(41).apply {
            append("GeneratedJsonAdapter(").append("KusUploadAttachment").append(')')
        }.toString()
    }
}
