/*
 * Converts CollapsibleParagraph to and from a JSON object with the keys text and text_more, and
 * one shared String adapter handles both. fromJson reads the keys in any order into two nullable
 * locals. It builds the paragraph only after the object is closed, so a missing key fails only at
 * the end. toJson always writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollapsibleParagraphJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollapsibleParagraph>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "text_more")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "text"
        )

    override fun toString() =
        buildString(42) {
            append("GeneratedJsonAdapter(CollapsibleParagraph)")
        }

    override fun fromJson(reader: JsonReader): CollapsibleParagraph {
        var text: String? = null
        var text_more: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for text, 1 for text_more) or -1
            // for an unknown key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    text_more = stringAdapter.fromJson(reader)
                    if (text_more == null) {
                        throw Util.unexpectedNull("text_more", "text_more", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields in the JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: CollapsibleParagraph = CollapsibleParagraph(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                text_more = text_more ?: throw Util.missingProperty("text_more", "text_more", reader))

        return result
    }

    override fun toJson(writer: JsonWriter, value_: CollapsibleParagraph?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("text_more")
        stringAdapter.toJson(writer, value_.text_more)
        writer.endObject()
    }
}
