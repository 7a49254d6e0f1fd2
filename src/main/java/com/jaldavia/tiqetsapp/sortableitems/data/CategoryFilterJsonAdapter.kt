/*
 * Reads and writes CategoryFilter as a JSON object with the required string keys title and
 * category_id. fromJson scans the object once, storing each known key in a local, then builds the
 * model after the object closes, throwing if a key held null or never appeared. toJson writes both
 * keys in a fixed order and rejects a null value outright.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryFilter>() {

    /**
     * Position in this list is what selectName returns below: 0 for title, 1 for category_id, -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "category_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CategoryFilter {
        var title: String? = null
        var category_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> category_id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_id", "category_id", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins; a key that never appeared fails here rather
        // than inside the loop.
        return CategoryFilter(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            category_id = category_id ?: throw Util.missingProperty("category_id", "category_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryFilter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("category_id")
        stringAdapter.toJson(writer, value.category_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryFilter)"
}
