/*
 * Moshi adapter that reads and writes Header objects by hand. fromJson walks the object's keys,
 * matches each against the options table by index, and builds a Header only after the object
 * closes, failing if title is absent or null. toJson writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is header_type, 1 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header_type", "title")

    private val nullableTypeAdapter: JsonAdapter<Header.Type?> =
        moshi.adapter(Header.Type::class.java, emptySet(), "header_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(Header)"

    override fun fromJson(reader: JsonReader): Header {
        var header_type: Header.Type? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent header_type is allowed and stays null.
                0 -> header_type = nullableTypeAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so a missing title is reported only once all keys have been
        // read.
        return Header(header_type = header_type, title = title ?: throw Util.missingProperty("title", "title", reader))
    }

    override fun toJson(writer: JsonWriter, value: Header?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header_type")
        nullableTypeAdapter.toJson(writer, value.header_type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
