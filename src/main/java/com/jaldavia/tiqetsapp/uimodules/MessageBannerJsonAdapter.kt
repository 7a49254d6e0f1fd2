/*
 * Converts `MessageBanner` between JSON and objects. It delegates style, message and button to
 * nested Moshi adapters created once from the given Moshi instance. Reading accepts the keys in
 * any order and skips unknown ones. It requires a non-null message string, while style and button
 * stay null when missing. Writing emits style, message and button in that order, with null values
 * written through the nullable adapters.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.uimodules.MessageBanner.Button
import com.jaldavia.tiqetsapp.uimodules.MessageBanner.Style
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageBanner>() {
    /**
     * The positions in this list, 0 for style, 1 for message and 2 for button, are the values
     * matched by the `when` in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style", "message", "button")

    private val nullableStyleAdapter: JsonAdapter<Style?> =
            moshi.adapter<Style?>(Style::class.java, emptySet(), "style")

    /**
     * This adapter is non-nullable because `message` is the only required property of the banner.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val nullableButtonAdapter: JsonAdapter<Button?> =
            moshi.adapter<Button?>(Button::class.java, emptySet(), "button")

    override fun toString(): String = "GeneratedJsonAdapter(MessageBanner)"

    override fun fromJson(reader: JsonReader): MessageBanner {
        var style: Style? = null
        var message: String? = null
        var button: Button? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Style values go through the enum's own adapter, and a null or missing style
                    // leaves the field null.
                    style = nullableStyleAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit "message": null fails immediately, while a missing key is
                    // reported after the object ends.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                2 -> {
                    // The button object is parsed by the nested button adapter, which enforces the
                    // button's own required fields.
                    button = nullableButtonAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If `message` never appeared, construction fails with a missing-property error that names
        // the JSON key.
        return MessageBanner(
                style = style,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                button = button
        )
    }

    /**
     * A null banner is rejected. Only values wrapped with `nullSafe()` may be null.
     */
    override fun toJson(writer: JsonWriter, value_: MessageBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value_.style)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
