/*
 * Converts one HintsForPlanners.Item to and from a JSON object with an optional "icon" and a
 * required "text". Each field gets its own Moshi adapter, fetched once per adapter instance.
 * fromJson stores values in nullable locals while reading keys in any order, skips unknown keys
 * and builds the Item after the object closes. Only text is checked for presence.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.jaldavia.tiqetsapp.uimodules.HintsForPlanners.Icon
import com.jaldavia.tiqetsapp.uimodules.HintsForPlanners.Item

/**
 * A [JsonAdapter] for [HintsForPlanners.Item].
 */
internal class HintsForPlanners_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
    private val options = JsonReader.Options.of("icon",
            "text")
    /**
     * The nullable type lets an absent or null icon pass through. How an unrecognised icon string
     * is treated is left to the Icon adapter this Moshi supplies.
     */
    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java,
            emptySet(), "icon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("HintsForPlanners.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): Item {
        var icon: Icon? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit JSON null both leave icon null, and neither raises
                // an error.
                0 -> icon = nullableIconAdapter.fromJson(reader)
                // Text must be a non-null string, so a JSON null throws here. A missing key is
                // caught at construction below; for example {"icon":"clock"} fails with
                // missingProperty for text.
                1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Item(
            icon = icon,
            text = text ?: throw missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written on every call, icon first, even when icon is null.
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
