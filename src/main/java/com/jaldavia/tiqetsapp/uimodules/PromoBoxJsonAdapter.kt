/*
 * Converts PromoBox to and from a JSON object with the keys icon_type, promo_text,
 * is_promo_text_highlighted and secondary_text, using value adapters taken from the Moshi instance
 * when the adapter is built. fromJson reads the keys in any order into local nullable variables
 * and skips unknown keys. It then builds the PromoBox, failing if promo_text,
 * is_promo_text_highlighted or secondary_text was null or absent. toJson writes all four keys in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PromoBoxJsonAdapter(moshi: Moshi): JsonAdapter<PromoBox>() {
    /**
     * The order of these keys sets the indexes that selectName returns in fromJson (0 icon_type, 1
     * promo_text, 2 is_promo_text_highlighted, 3 secondary_text), so the when branches must change
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_type", "promo_text",
        "is_promo_text_highlighted", "secondary_text")

    private val nullableIconAdapter: JsonAdapter<PromoBox.Icon?> = moshi.adapter(PromoBox.Icon::class.java,
        emptySet(), "icon_type")

    /**
     * Shared by promo_text and secondary_text, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "promo_text")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "is_promo_text_highlighted")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(PromoBox)")
        }
    }

    override fun fromJson(reader: JsonReader): PromoBox {
        var icon_type: PromoBox.Icon? = null
        var prompt_text: String? = null
        var highlighted: Boolean? = null
        var additional_text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options; skipping both the name and its value
                    // leaves the reader at the next key, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon_type = nullableIconAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null fails here at once, while icon_type above may be null.
                    prompt_text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promo_text", "promo_text", reader)
                }
                2 -> {
                    highlighted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_promo_text_highlighted", "is_promo_text_highlighted", reader)
                }
                3 -> {
                    additional_text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondary_text", "secondary_text", reader)
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so missingProperty reports absence,
        // whereas explicit nulls were already rejected in the loop; e.g. {"promo_text":"x"} fails
        // at is_promo_text_highlighted, and a missing icon_type is fine.
        return PromoBox(
            icon_type = icon_type,
            promo_text = prompt_text ?: throw Util.missingProperty("promo_text", "promo_text", reader),
            is_promo_text_highlighted = highlighted ?: throw
                Util.missingProperty("is_promo_text_highlighted", "is_promo_text_highlighted", reader),
            secondary_text = additional_text ?: throw
                Util.missingProperty("secondary_text", "secondary_text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoBox?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_type")
        nullableIconAdapter.toJson(writer, value_.icon_type)
        writer.name("promo_text")
        stringAdapter.toJson(writer, value_.promo_text)
        writer.name("is_promo_text_highlighted")
        booleanAdapter.toJson(writer, value_.is_promo_text_highlighted)
        writer.name("secondary_text")
        stringAdapter.toJson(writer, value_.secondary_text)
        writer.endObject()
    }
}
