/*
 * Reads and writes KusIdentityPostBody as a JSON object whose only known key is externalToken,
 * using a String adapter taken from the supplied Moshi. Reading holds the token in a local until
 * the object closes, then builds the body; writing emits the single key.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusIdentityPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusIdentityPostBody>() {
    private val options = JsonReader.Options.of("externalToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalToken")

    override fun fromJson(reader: JsonReader): KusIdentityPostBody {
        var externalToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 means externalToken; any other key
            // yields -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 ->
                    externalToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalToken", "externalToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here with missingProperty, while an explicit JSON null has already
        // failed above with unexpectedNull.
        return KusIdentityPostBody(
            externalToken = externalToken ?: throw Util.missingProperty("externalToken", "externalToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusIdentityPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalToken")
        stringAdapter.toJson(writer, value_.externalToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(KusIdentityPostBody)")
    }
}
