/*
 * Moshi adapter converting HeaderSquareImage to and from a JSON object with a single image_url
 * key. fromJson loops over the keys, keeps image_url and skips any others, then requires that the
 * value was seen; toJson writes that one key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderSquareImageJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderSquareImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image_url")

    override fun toString(): String = "GeneratedJsonAdapter(HeaderSquareImage)"

    override fun fromJson(reader: JsonReader): HeaderSquareImage {
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from the key being absent.
                0 -> image_url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} leaves image_url null, so this throws a missing-property error.
        return HeaderSquareImage(
            image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeaderSquareImage?) {
        // A null value cannot be written directly; the caller must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.image_url)
        writer.endObject()
    }
}
