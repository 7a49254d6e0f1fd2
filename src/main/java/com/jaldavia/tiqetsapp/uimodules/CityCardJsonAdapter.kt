/*
 * Maps a JSON object with the keys app_url, image_url, title and subtitle to a CityCard and back.
 * fromJson collects values into locals as the keys arrive, skips unrecognised keys, and builds the
 * card after endObject. It throws only when title is missing or null. toJson always writes the
 * four keys in declaration order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class CityCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CityCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app_url", "image_url", "title", "subtitle")
    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")
    /**
     * This adapter serves both image_url and subtitle, since both are optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image_url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CityCard {
        var app_url: JaldaviaUrlAction? = null
        var image_url: String? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for app_url and an absent app_url both give null, the same as the
                // card's other optional fields.
                0 -> app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                1 -> image_url = nullableStringAdapter.fromJson(reader)
                // title is the only field that can fail: a JSON null throws here at once, while an
                // absent key throws only after the object ends.
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the card is built, which leaves the reader past this object,
        // e.g. for the list adapter reading the next card.
        reader.endObject()
        return CityCard(
            app_url = app_url,
            image_url = image_url,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: CityCard?) {
        // Only a non-null card can be written; a null reference throws, and callers that need null
        // support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.app_url)

        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CityCard)"
}
