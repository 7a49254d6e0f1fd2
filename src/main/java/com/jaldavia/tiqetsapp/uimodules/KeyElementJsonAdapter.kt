/*
 * Converts KeyElement to and from a JSON object with the keys icon, title and subtitle, handing
 * each value to an adapter that Moshi supplies once in the constructor. fromJson collects values
 * into local nullables while it scans the object. It builds KeyElement only after endObject, so
 * title is the one key that must be present and non-null. toJson writes all three keys in a fixed
 * order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class KeyElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyElement>() {
    /**
     * Index order matters: selectName returns 0, 1 or 2 for these names, and the when branches in
     * fromJson rely on those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "title", "subtitle")

    private val nullableIconAdapter: JsonAdapter<KeyElement.Icon?> =
            moshi.adapter(KeyElement.Icon::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    override fun toString(): String = "GeneratedJsonAdapter(KeyElement)"

    override fun fromJson(reader: JsonReader): KeyElement {
        var icon: KeyElement.Icon? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableIconAdapter.fromJson(reader)
                // An explicit JSON null for title fails here at once, while a title key that never
                // appears fails only after the whole object has been read.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyElement(
            icon = icon,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
