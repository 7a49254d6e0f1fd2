/*
 * Converts ExtraFilter to and from a JSON object whose keys title and id must both be non-null
 * strings. While reading, each recognised key fills a local, other keys are skipped, and the model
 * is built only once the object has closed. Writing emits title then id and throws on a null
 * value.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraFilter>() {

    /**
     * selectName returns 0 for title, 1 for id, and -1 for a name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ExtraFilter {
        var title: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A JSON null for either key fails at once with unexpectedNull, which is a
                // different error from a key that is absent.
                1 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is found only here, after the whole object has been read; a repeated key
        // keeps its last value.
        return ExtraFilter(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraFilter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraFilter)"
}
