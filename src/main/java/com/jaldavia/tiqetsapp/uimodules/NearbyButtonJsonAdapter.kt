/*
 * Reads and writes NearbyButton as a JSON object with one required title key. Reading skips
 * unknown keys and builds the button after the closing brace; writing emits only title.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NearbyButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NearbyButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NearbyButton").append(')')
    }

    override fun fromJson(reader: JsonReader): NearbyButton {
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Options holds one name, so only 0 or -1 can come back; a JSON null title fails here
            // at once.
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent title raises a missing-property error, so an empty object fails while one with
        // a title plus extra keys succeeds.
        return NearbyButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NearbyButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
