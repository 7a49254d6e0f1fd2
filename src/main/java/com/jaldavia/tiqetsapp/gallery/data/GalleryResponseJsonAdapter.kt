/*
 * Moshi JSON adapter that reads and writes GalleryResponse by hand. Reading walks one JSON object
 * and matches each key against the two known names through a precomputed options table. It hands
 * the values to nested adapters for the string and the item list, and skips any other key. Writing
 * emits both fields in a fixed order. Both fields are required in both directions.
 */
package com.jaldavia.tiqetsapp.gallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

class GalleryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(GalleryResponse)"

    /**
     * Index order matters: selectName returns 0 for app_url_path and 1 for items, and the when in
     * fromJson relies on those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_url_path", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "app_url_path")

    private val listOfGalleryItemAdapter: JsonAdapter<List<GalleryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GalleryItem::class.java),
        emptySet(), "items")

    override fun fromJson(reader: JsonReader): GalleryResponse {
        var app_url_path: String? = null
        var items: List<GalleryItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field fails at once rather than leaving the local unset.
                0 -> app_url_path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app_url_path", "app_url_path", reader)
                1 -> items = listOfGalleryItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction throws
        // missingProperty; for example {"items":[]} fails on app_url_path.
        return GalleryResponse(
            app_url_path = app_url_path ?: throw Util.missingProperty("app_url_path",
                    "app_url_path", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalleryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_url_path")
        stringAdapter.toJson(writer, value_.app_url_path)
        writer.name("items")
        listOfGalleryItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
