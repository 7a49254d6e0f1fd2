/*
 * Converts IconText to and from JSON objects with the keys style, icon, icon_description, text and
 * is_highlighted. Each property goes through a Moshi adapter obtained once in the constructor.
 * fromJson collects values in nullable locals and builds the object only after the JSON object is
 * closed, so the required text can be checked there. All other keys may be absent or null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IconTextJsonAdapter(moshi: Moshi) : JsonAdapter<IconText>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson depend on them. Reordering one without the other sends values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style", "icon", "icon_description", "text",
            "is_highlighted")

    private val nullableStyleAdapter: JsonAdapter<IconText.Style?> =
            moshi.adapter<IconText.Style>(IconText.Style::class.java, emptySet(), "style")

    private val nullableIconAdapter: JsonAdapter<IconText.Icon?> =
            moshi.adapter<IconText.Icon>(IconText.Icon::class.java, emptySet(), "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "icon_description")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "text")

    /**
     * The boxed Boolean type is requested so that a JSON null is read as null instead of being
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "is_highlighted")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("IconText").append(')')
    }

    override fun fromJson(reader: JsonReader): IconText {
        reader.beginObject()
        var style: IconText.Style? = null
        var icon: IconText.Icon? = null
        var icon_description: String? = null
        var text: String? = null
        var is_highlighted: Boolean? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> style = nullableStyleAdapter.fromJson(reader)
                1 -> icon = nullableIconAdapter.fromJson(reader)
                2 -> icon_description = nullableStringAdapter.fromJson(reader)
                // A JSON null for text fails here at once; an absent text key fails later, at
                // construction. Example: {"text":"Open daily","icon":"info","x":1} gives INFO,
                // text "Open daily", and a null style, description and highlight, with x skipped.
                3 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                4 -> is_highlighted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconText(
                style = style,
                icon = icon,
                icon_description = icon_description,
                text = text ?: throw Util.missingProperty("text", "text", reader),
                is_highlighted = is_highlighted
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value_.style)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("icon_description")
        nullableStringAdapter.toJson(writer, value_.icon_description)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("is_highlighted")
        nullableBooleanAdapter.toJson(writer, value_.is_highlighted)
        writer.endObject()
    }
}
