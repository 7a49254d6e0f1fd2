/*
 * Reads and writes AvailableAddonsCardInfo as a JSON object with Moshi. fromJson walks the object
 * once, matches each key against options and stores each value in a local nullable slot. It builds
 * the data class only after endObject, so the required fields are checked once the whole object is
 * consumed. toJson writes all three keys in a fixed order and emits image_url as JSON null when it
 * is absent.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableAddonsCardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableAddonsCardInfo>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson's when, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text",
            "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image_url")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AvailableAddonsCardInfo").append(')') }

    override fun fromJson(reader: JsonReader): AvailableAddonsCardInfo {
        var title: String? = null
        var text: String? = null
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value, so extra fields in
            // the JSON do not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for title throws right away, while a missing title only throws
                // after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                2 -> image_url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, since each branch simply overwrites its
        // local.
        return AvailableAddonsCardInfo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            image_url = image_url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableAddonsCardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.endObject()
    }
}
