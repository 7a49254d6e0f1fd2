/*
 * Converts a ReviewTitle to and from a JSON object with the keys stars and text. Unlike the review
 * overview adapter, this one reads stars through a boxed Float adapter, so a JSON null is
 * accepted, while text stays required. fromJson gathers both values in one pass before it builds
 * the object.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewTitleJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewTitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stars", "text")
    /**
     * javaObjectType asks for the boxed Float type, so this adapter can yield null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "stars")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    override fun fromJson(reader: JsonReader): ReviewTitle? {
        var stars: Float? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a null stars and an absent stars both produce
                // ReviewTitle(stars = null).
                0 -> stars = nullableFloatAdapter.fromJson(reader)
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only text is mandatory: {"text":"Great"} builds ReviewTitle(null, "Great"), while
        // {"stars":4.0} throws missingProperty for text.
        return ReviewTitle(
            stars = stars,
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewTitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReviewTitle").append(')')
    }
}
