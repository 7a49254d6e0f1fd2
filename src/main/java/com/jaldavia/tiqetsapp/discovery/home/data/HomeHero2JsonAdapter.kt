/*
 * Converts HomeHero2 to and from JSON, reading title through a non-null string adapter and
 * image_url through a nullable one, while skipping unknown names.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeHero2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeHero2>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "image_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image_url")

    override fun toString(): String = "GeneratedJsonAdapter(HomeHero2)"

    override fun fromJson(
        reader: JsonReader
    ): HomeHero2 {
        // No defaults exist, so no mask is kept; a null title after the loop means the key never
        // appeared.
        var title: String? = null
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title throws here, whereas a missing title fails only
                // after the loop.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title", reader
                    )

                // An absent image_url and a null one both end as null, and a repeated key keeps
                // the last value.
                1 -> image_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Title reaches the constructor as non-null, or reading fails with a missing-property
        // error that names the reader's path.
        return HomeHero2(
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            image_url = image_url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeHero2?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.endObject()
    }
}
