/*
 * Maps ProductDetails.FieldValidationRule.RegEx to and from a JSON object with one key, regex. The
 * pattern is carried as a plain string and is neither compiled nor checked here.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.FieldValidationRule
import sb.Util

internal class ProductDetails_FieldValidationRule_RegExJsonAdapter(moshi: Moshi) :
    JsonAdapter<FieldValidationRule.RegEx>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "regex")

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("ProductDetails.FieldValidationRule.RegEx")
            append(')') } 

    override fun fromJson(reader: JsonReader): FieldValidationRule.RegEx {
        var regex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only the regex key is known, so selectName returns 0 or -1. An input of
                // {"regex": null} fails on this line, while {} gets through the loop and then
                // fails at construction.
                0 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regex", "regex", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FieldValidationRule.RegEx(
            regex = regex ?: throw Util.missingProperty("regex", "regex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldValidationRule.RegEx?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The written object contains only the regex key, so a round trip through toJson and
        // fromJson keeps just that string.
        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
