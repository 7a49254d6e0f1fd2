/*
 * Reads and writes MosaicCarouselItem as a JSON object with Moshi. fromJson walks the object's
 * names once. It matches each name against a fixed name table and passes the value to the adapter
 * for that field's type. toJson writes the four names in a fixed order. Every field is nullable,
 * so a missing key, a null value or an empty object gives an item whose fields are null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class MosaicCarouselItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MosaicCarouselItem>() {

    /**
     * Order matters: selectName returns a name's position in this list, and the when branches in
     * fromJson rely on those positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_url", "title", "stars", "app_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "image_url"
    )

    /**
     * javaObjectType gives the boxed Float, so a JSON null can come back as null instead of a
     * primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "stars")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    override fun toString(): String = "GeneratedJsonAdapter(MosaicCarouselItem)"

    override fun fromJson(reader: JsonReader): MosaicCarouselItem {
        var image_url: String? = null
        var title: String? = null
        var stars: Float? = null
        var app_url: JaldaviaUrlAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the last value read wins. Unknown keys are skipped together with
            // their value so the reader stays aligned on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image_url = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> stars = nullableFloatAdapter.fromJson(reader)
                3 -> app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MosaicCarouselItem(
            image_url = image_url,
            title = title,
            stars = stars,
            app_url = app_url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MosaicCarouselItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.endObject()
    }
}
