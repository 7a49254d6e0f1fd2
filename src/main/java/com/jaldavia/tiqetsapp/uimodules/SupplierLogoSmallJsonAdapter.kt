/*
 * Reads and writes SupplierLogoSmall as a JSON object with one required image_url key, through
 * Moshi. fromJson keeps image_url and skips every other key. toJson writes only that key. The
 * string adapter is resolved once from the Moshi passed in.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupplierLogoSmallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierLogoSmall>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "image_url")

    override fun toString(): String = "GeneratedJsonAdapter(SupplierLogoSmall)"

    override fun fromJson(reader: JsonReader): SupplierLogoSmall {
        reader.beginObject()
        var image_url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once; a repeated image_url keeps its last value.
                    image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
                            "image_url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // image_url is still unset here only when the key never appeared, so {} throws a
        // missing-property error naming image_url.
        return SupplierLogoSmall(
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SupplierLogoSmall?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.image_url)
        writer.endObject()
    }
}
