/*
 * Converts KusInitialMessageTemplate to and from a JSON object with one string key, "body".
 * fromJson collects body while scanning keys and constructs the model after endObject, so the
 * whole object is consumed even when body comes first. toJson writes body as the object's only
 * key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusInitialMessageTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusInitialMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "body")

    override fun fromJson(reader: JsonReader): KusInitialMessageTemplate {
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "body"; -1 means any other name, which is skipped with its value.
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing body throws here; a null body has already thrown inside the loop.
        return KusInitialMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusInitialMessageTemplate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KusInitialMessageTemplate").append(')') }
}
