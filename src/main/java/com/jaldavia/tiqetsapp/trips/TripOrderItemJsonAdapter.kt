/*
 * Reads and writes TripOrderItem as a JSON object whose keys are icon and text. fromJson collects
 * each known key into a local and skips unknown ones. Only after endObject does it check that text
 * was seen before constructing the item, while icon may be missing or null. toJson emits both keys
 * in a fixed order.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TripOrderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripOrderItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

    /**
     * The adapter is labelled icon_name after the Kotlin property, while the wire key used in
     * options and toJson is icon.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "icon_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "text")

    override fun toString(): String =
        "GeneratedJsonAdapter(${TripOrderItem::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): TripOrderItem? {
        var icon_name: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon_name = nullableStringAdapter.fromJson(reader)
                // text is required in two ways: an explicit JSON null throws unexpectedNull here,
                // and a missing key throws missingProperty when the item is built.
                1 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TripOrderItem(
            icon_name = icon_name,
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripOrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon_name)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
