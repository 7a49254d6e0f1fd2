/*
 * Converts between JSON objects and ImageSlider values with Moshi's streaming reader and writer.
 * fromJson walks the object's names and hands the "images" value to a list adapter that Moshi
 * resolves for List<SliderImage>. It skips every other name and builds ImageSlider only after the
 * closing brace. toJson writes the same single field back through that list adapter.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ImageSliderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageSlider>() {
    /**
     * selectName returns 0 for "images" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images")

    private val listOfSliderImageAdapter: JsonAdapter<List<SliderImage>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SliderImage::class.java,
            ),
            emptySet(),
            "images",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ImageSlider)"

    override fun fromJson(reader: JsonReader): ImageSlider {
        reader.beginObject()
        var images: List<SliderImage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    images =
                        listOfSliderImageAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "images",
                            "images",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, images is still null and missingProperty throws here; an
        // explicit JSON null has already thrown unexpectedNull. An empty array is accepted as an
        // empty list.
        return ImageSlider(
            images = images ?: throw missingProperty("images", "images", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ImageSlider?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfSliderImageAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
