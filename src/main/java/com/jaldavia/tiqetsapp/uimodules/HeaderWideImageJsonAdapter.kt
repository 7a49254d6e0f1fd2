/*
 * Reads and writes HeaderWideImage as a one-key JSON object. fromJson scans the object, keeps only
 * image_url and skips any other key with its value. It then checks after endObject that the URL
 * was found. toJson writes the single key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeaderWideImageJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderWideImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image_url")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("HeaderWideImage").append(')') }

    public override fun fromJson(reader: JsonReader): HeaderWideImage {
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws here, while an absent key throws the missing-property error
                // below, and repeated keys keep the last value.
                0 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
                        "image_url", reader)
            }
        }
        reader.endObject()
        return HeaderWideImage(
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: HeaderWideImage?) {
        // Null input is rejected, so callers that need null support wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.endObject()
    }
}
