/*
 * Converts CustomMap to and from a JSON object whose one required key is image_url. fromJson skips
 * every other key and throws a JSON error if image_url is null or absent. toJson writes only that
 * key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomMapJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomMap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "image_url"
        )

    /**
     * The capacity 31 is the exact length of the returned text: 21 characters for the prefix with
     * its opening parenthesis, 9 for CustomMap and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(31) { append("GeneratedJsonAdapter(CustomMap)") }

    override fun fromJson(reader: JsonReader): CustomMap {
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image_url = stringAdapter.fromJson(reader)
                    if (image_url == null) {
                        throw Util.unexpectedNull("image_url", "image_url", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: CustomMap = CustomMap(
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader))

        return result
    }

    override fun toJson(writer: JsonWriter, value_: CustomMap?) {
        // A null map is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.endObject()
    }
}
