/*
 * Moshi adapter for ImageCard. fromJson collects the four fields in whatever order they appear and
 * ignores unknown keys. It builds the card after the closing brace and throws when title, subtitle
 * or app_url is absent or explicitly null; only image_url may be missing or null. toJson emits all
 * four keys in declaration order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

class ImageCardJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCard>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "image_url", "app_url")

    /**
     * One non-null String adapter serves both title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Same String type as stringAdapter but typed nullable, so image_url can be read and written
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"image_url")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    override fun toString(): String = "GeneratedJsonAdapter(ImageCard)"

    override fun fromJson(reader: JsonReader): ImageCard {
        var title: String? = null
        var subtitle: String? = null
        var image_url: String? = null
        var app_url: JaldaviaUrlAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // Example: {"title":"A","subtitle":null} throws unexpectedNull here, before
                // app_url is ever checked.
                1 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> image_url = nullableStringAdapter.fromJson(reader)
                3 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing checks run in parameter order, so with both title and app_url absent the error
        // names title.
        return ImageCard(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            image_url = image_url,
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageCard?) {
        // Non-null contract: nullable cards must be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.endObject()
    }
}
