/*
 * Converts between a JSON object and TripOrderImageInfo using Moshi's streaming reader and writer.
 * fromJson reads names in any order, keeps only image_64x64_url, skips every other key, and builds
 * the object after the closing brace is consumed. toJson writes that single property back. Both
 * helper fields are resolved from the supplied Moshi when the adapter is constructed, so one
 * instance can be reused for every call.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TripOrderImageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripOrderImageInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_64x64_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "image_64x64_url")

    override fun toString(): String =
        "GeneratedJsonAdapter(${TripOrderImageInfo::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): TripOrderImageInfo? {
        var image_64x64_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for image_64x64_url and -1 for any other name; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> image_64x64_url = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("image_64x64_url", "image_64x64_url", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TripOrderImageInfo(
            image_64x64_url = image_64x64_url ?: throw Util.missingProperty("image_64x64_url",
                "image_64x64_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripOrderImageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_64x64_url")
        stringAdapter.toJson(writer, value_.image_64x64_url)
        writer.endObject()
    }
}
