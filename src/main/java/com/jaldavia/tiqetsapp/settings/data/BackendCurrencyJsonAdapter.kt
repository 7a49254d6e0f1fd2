/*
 * Converts BackendCurrency to and from a JSON object with a single "code" key. fromJson matches
 * each key against options, keeps the last "code" value if the key repeats, and skips any other
 * key with its value. It fails unless a non-null code was read. toJson writes just that one field.
 */
package com.jaldavia.tiqetsapp.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class BackendCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<BackendCurrency>() {
    /**
     * selectName returns 0 for "code" and -1 for any other name, which picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun toString(): String = "GeneratedJsonAdapter(BackendCurrency)"

    override fun fromJson(reader: JsonReader): BackendCurrency {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for code throws here at once, before the missing-key check
                // runs.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, code is still null here and building the object throws a
        // missing-property error.
        return BackendCurrency(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackendCurrency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
