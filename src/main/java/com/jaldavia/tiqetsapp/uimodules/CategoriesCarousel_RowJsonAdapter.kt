/*
 * Reads and writes a CategoriesCarousel.Row as a JSON object holding a single buttons array, which
 * it hands to a List-of-Button adapter from Moshi that decodes each element as a Button. The
 * buttons key is required and must not be null, though an empty array is accepted.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoriesCarousel_RowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesCarousel.Row>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttons")

    private val listOfButtonAdapter = moshi.adapter<List<CategoriesCarousel.Button>>(Types.newParameterizedType(List::class.java, CategoriesCarousel.Button::class.java), emptySet(), "buttons")

    override fun toString(): String = "GeneratedJsonAdapter(${"CategoriesCarousel.Row"})"

    override fun fromJson(reader: JsonReader): CategoriesCarousel.Row {
        var buttons: List<CategoriesCarousel.Button>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array fails here with unexpectedNull, while an empty array passes and
                // yields a Row with no buttons.
                0 -> buttons = listOfButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttons", "buttons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with no buttons key throws missingProperty.
        return CategoriesCarousel.Row(
                buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: CategoriesCarousel.Row?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttons")
        listOfButtonAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }
}
