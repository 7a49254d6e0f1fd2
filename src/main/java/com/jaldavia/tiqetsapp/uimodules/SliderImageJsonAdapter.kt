/*
 * Reads and writes the JSON form of a SliderImage with two string fields, image_url and
 * fullscreen_image_url, both of which must be present and non-null. fromJson walks the object key
 * by key, skips unknown keys, and checks for missing fields only after endObject. toJson writes
 * both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SliderImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SliderImage>() {
    /**
     * The index of each name here is the branch number in fromJson's when: 0 is image_url and 1 is
     * fullscreen_image_url.
     */
    private val options = JsonReader.Options.of("image_url", "fullscreen_image_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image_url")

    override fun fromJson(reader: JsonReader): SliderImage {
        var small: String? = null
        var fullscreen: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so that branch must consume both the
            // name and its value to keep the reader aligned for the next hasNext.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull. A key that is absent
                // is caught later, in the constructor call, with missingProperty. A repeated key
                // overwrites the earlier value.
                0 -> small = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                1 -> fullscreen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fullscreen_image_url", "fullscreen_image_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"image_url":"a","x":1} skips x and then throws missingProperty for
        // fullscreen_image_url.
        return SliderImage(
            image_url = small ?: throw Util.missingProperty("image_url", "image_url", reader),
            fullscreen_image_url = fullscreen
                ?: throw Util.missingProperty("fullscreen_image_url", "fullscreen_image_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, image: SliderImage?) {
        if (image == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, image.image_url)
        writer.name("fullscreen_image_url")
        stringAdapter.toJson(writer, image.fullscreen_image_url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SliderImage)"
    }
}
