/*
 * Converts HighlightBox to and from a JSON object with title and text keys. fromJson collects
 * values into nullable locals while scanning keys in any order. It builds the box only after
 * endObject, so the required-field checks run once the whole object is read.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A [JsonAdapter] for [HighlightBox].
 */
internal class HighlightBoxJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightBox>() {
    private val options = JsonReader.Options.of("title",
            "text")
    /**
     * One String adapter serves both fields; the name argument is only the first property it was
     * requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("HighlightBox").append(')')
    }

    override fun fromJson(reader: JsonReader): HighlightBox {
        var title: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key just overwrites the local, so the last value read wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once via unexpectedNull. A key that never
                // appears is caught later by missingProperty; for example {"title":"A"} passes the
                // loop and then fails on text.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighlightBox(
            title = title ?: throw missingProperty("title", "title", reader),
            text = text ?: throw missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HighlightBox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, title before text.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
