/*
 * Reads and writes HowItWorksItem as a JSON object with the keys icon_name, number, title and
 * description. fromJson scans keys in any order into nullable locals, skipping keys it does not
 * know, and builds the item only after the object ends. A required field that is null throws while
 * scanning, and one that is absent throws at construction. toJson accepts only a non-null value
 * and writes the four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class HowItWorksItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HowItWorksItem>() {
    /**
     * The option indexes 0 to 3 select the when branches in fromJson, so reordering these names
     * would send values to the wrong fields; note the icon key is "icon_name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_name", "number", "title",
            "description")

    /**
     * The last argument only names the property in Moshi's error messages.
     */
    private val nullableIconAdapter: JsonAdapter<HowItWorksItem.Icon?> =
            moshi.adapter(HowItWorksItem.Icon::class.java, emptySet(), "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * Shared by title and description; a null it returns for a JSON null is turned into an error
     * by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): HowItWorksItem {
        // Every local starts as null so that a required key that never appears can be detected
        // after the loop.
        var icon: HowItWorksItem.Icon? = null
        var number: String? = null
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> icon = nullableIconAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
                // A title key that is present but null throws unexpectedNull here, which is
                // distinct from the missingProperty error thrown when the key never appears.
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the next key is read from the right place.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Book","description":"Pick a date"} gives an item with icon and number
        // set to null, while dropping description throws missingProperty.
        return HowItWorksItem(
                icon = icon,
                number = number,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HowItWorksItem?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These key names mirror options, so the output read back through fromJson yields an equal
        // item.
        writer.name("icon_name")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HowItWorksItem)"
}
