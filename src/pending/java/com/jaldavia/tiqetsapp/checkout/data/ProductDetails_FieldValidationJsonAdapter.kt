/*
 * Reads and writes ProductDetails.FieldValidation, a JSON object that holds a message string and a
 * nested rule_info value. The nested value is passed to whatever adapter the Moshi instance
 * provides for FieldValidationRule, so this adapter never looks at the rule's shape itself.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.FieldValidation
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.FieldValidationRule
import sb.Util

internal class ProductDetails_FieldValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FieldValidation>() {
    /**
     * Index 0 matches message and index 1 matches rule_info in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "rule_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")
    private val fieldValidationRuleAdapter: JsonAdapter<FieldValidationRule> = moshi.adapter(
        FieldValidationRule::class.java, emptySet(), "rule_info")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ProductDetails.FieldValidation")
            append(')') } 

    override fun fromJson(reader: JsonReader): FieldValidation {
        var message: String? = null
        // The local is named rule but fills the rule_info constructor argument, and its error
        // messages use the JSON name rule_info.
        var rule: FieldValidationRule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped along with its value, so extra fields are ignored and do
            // not cause a failure.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> rule = fieldValidationRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rule_info", "rule_info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FieldValidation(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            rule_info = rule ?: throw Util.missingProperty("rule_info", "rule_info", reader)
        )
    }

    /**
     * A null input throws instead of writing a JSON null; callers that need nulls wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FieldValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("rule_info")
        fieldValidationRuleAdapter.toJson(writer, value_.rule_info)
        writer.endObject()
    }
}
