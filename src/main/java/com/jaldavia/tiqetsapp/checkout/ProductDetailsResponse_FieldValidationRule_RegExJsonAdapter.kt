/*
 * Converts a RegEx validation rule to and from a JSON object that holds a single "regex" string.
 * fromJson walks the object's keys, keeps the value under "regex" and skips every other key. It
 * builds the rule only after the closing brace. toJson writes the same one key back.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.FieldValidationRule

class ProductDetailsResponse_FieldValidationRule_RegExJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldValidationRule.RegEx>() {
    /**
     * selectName returns 0 for "regex" and -1 for any key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regex")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "regex")

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductDetailsResponse.FieldValidationRule.RegEx)"

    override fun fromJson(reader: JsonReader): FieldValidationRule.RegEx {
        var regex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. If "regex" appears twice, the later value
                // overwrites the earlier one.
                0 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex",
                    "regex", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "regex" key, such as {} or {"pattern":"x"}, ends here with a
        // missing-property error instead of returning a rule.
        return FieldValidationRule.RegEx(regex = regex ?: throw Util.missingProperty("regex",
                "regex", reader))
    }

    override fun toJson(writer: JsonWriter, value: FieldValidationRule.RegEx?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value.regex)
        writer.endObject()
    }
}
