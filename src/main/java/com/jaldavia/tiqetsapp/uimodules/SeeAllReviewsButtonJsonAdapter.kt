/*
 * Converts SeeAllReviewsButton to and from a JSON object whose one recognised key is "title",
 * passing the string itself to Moshi's String adapter. fromJson streams the object once, discards
 * unknown keys and builds the button after endObject; toJson writes the same key back.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class SeeAllReviewsButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeeAllReviewsButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * The capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name
     * and 1 for ")".
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SeeAllReviewsButton")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): SeeAllReviewsButton {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once, while a missing key fails only at
                    // construction below; a repeated key keeps the last value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
            }
        }
        reader.endObject()
        return SeeAllReviewsButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SeeAllReviewsButton?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
