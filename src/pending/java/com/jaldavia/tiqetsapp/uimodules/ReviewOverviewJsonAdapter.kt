/*
 * Reads and writes a ReviewOverview as a JSON object whose stars and subtitle keys are both
 * required. The float and string adapters are fetched from Moshi once, at construction. fromJson
 * matches each key against a prepared option list in one pass, and toJson writes the two keys back
 * in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewOverviewJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewOverview>() {
    /**
     * selectName returns the index in this list: 0 for stars, 1 for subtitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stars", "subtitle")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "stars")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    override fun fromJson(reader: JsonReader): ReviewOverview? {
        var stars: Float? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stars = floatAdapter.fromJson(reader)
                    // A value that is present but null fails at once, and the error names the
                    // field.
                    if (stars == null) throw Util.unexpectedNull("stars", "stars", reader)
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                -1 -> {
                    // Unknown keys (index -1) are skipped together with their value, and a
                    // repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so {"stars":4.5} throws
        // missingProperty for subtitle.
        return ReviewOverview(
            stars = stars ?: throw Util.missingProperty("stars", "stars", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stars")
        floatAdapter.toJson(writer, value_.stars)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReviewOverview").append(')')
    }
}
