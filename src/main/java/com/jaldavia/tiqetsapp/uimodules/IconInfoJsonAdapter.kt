/*
 * Converts IconInfo to and from a JSON object with the keys icon, info and text. fromJson reads
 * keys in any order into nullable locals, skipping unknown ones, then builds IconInfo after
 * endObject. It throws when info or text is absent or null. toJson requires a non-null value and
 * writes the three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class IconInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconInfo>() {
    /**
     * Indexes 0, 1 and 2 select the when branches in fromJson, so reordering these names would
     * route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "info", "text")

    private val nullableIconAdapter: JsonAdapter<IconInfo.Icon?> =
            moshi.adapter(IconInfo.Icon::class.java, emptySet(), "icon")

    /**
     * One String adapter serves both info and text; the name "info" only labels it in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "info")

    override fun fromJson(reader: JsonReader): IconInfo {
        var icon: IconInfo.Icon? = null
        var info: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableIconAdapter.fromJson(reader)
                // Example: {"info":null} throws unexpectedNull for info at this point, before text
                // is ever checked.
                1 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                        "info", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // icon stays null if its key is missing or null; for example
        // {"info":"EUR","text":"Currency"} gives IconInfo(null, "EUR", "Currency").
        return IconInfo(
                icon = icon,
                info = info ?: throw Util.missingProperty("info", "info", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconInfo?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconInfo)"
}
