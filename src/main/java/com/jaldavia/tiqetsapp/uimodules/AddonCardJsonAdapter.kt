/*
 * Reads and writes AddonCard JSON through Moshi, which locates this adapter by its class name.
 * Three child adapters are built once in the constructor and reused on every call. fromJson
 * gathers the five keys in any order into nullable locals. It then requires title, subtitle and
 * app_url. toJson emits all five keys in declaration order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AddonCardJsonAdapter(moshi: Moshi) : JsonAdapter<AddonCard>() {
    /**
     * selectName returns positions in this list, 0 for title through 4 for app_url, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
                  "image_url", "category", "app_url")

    /**
     * Shared by title and subtitle; a null result from it is treated as an error by each caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Used for image_url and category, whose null results are kept as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_url")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> = moshi.adapter(JaldaviaUrlAction::class.java,
        emptySet(), "app_url")

    public override fun toString(): kotlin.String = buildString(
            capacity = 31) {
            append("GeneratedJsonAdapter(").append("AddonCard")
            append(')')
            }

    public override fun fromJson(reader: JsonReader): AddonCard {
        var title: String? = null
        var subtitle: String? = null
        var image_url: String? = null
        var category: String? = null
        var app_url: JaldaviaUrlAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their full value, nested content
                    // included.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails at the point of reading, unlike a
                    // missing key, which is reported after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                // image_url and category accept both absence and null, yielding null.
                2 ->
                    image_url = nullableStringAdapter.fromJson(reader)
                3 ->
                    category = nullableStringAdapter.fromJson(reader)
                4 -> {
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                }
            }
        }
        reader.endObject()
        // Example: title "A", subtitle "B" and an app_url with no image or category builds a card
        // with both null; leaving out subtitle throws a missing-property error naming subtitle.
        return AddonCard(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                image_url = image_url,
                category = category,
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: AddonCard?) {
        // A null card throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("image_url")
        // With serializeNulls off on the writer, a null image_url or category omits its key
        // entirely.
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.endObject()
    }
}
