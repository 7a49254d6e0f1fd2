/*
 * Converts ProductDetailsResponse.FieldValidation to and from JSON; it pairs a required message
 * string with a required nested rule_info object. The nested value is parsed and written by the
 * FieldValidationRule adapter that Moshi supplies, so this class only orders the names and
 * enforces their presence. Unknown keys are skipped, and both required checks run after endObject,
 * so either key may come first.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ProductDetailsResponse_FieldValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponse.FieldValidation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "rule_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The layout of the nested rule object is decided entirely by this delegated adapter.
   */
  private val fieldValidationRuleAdapter: JsonAdapter<ProductDetailsResponse.FieldValidationRule> =
      moshi.adapter(ProductDetailsResponse.FieldValidationRule::class.java, emptySet(), "rule_info")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.FieldValidation)"

  public override fun fromJson(reader: JsonReader): ProductDetailsResponse.FieldValidation {
    var message: String? = null
    var rule_info: ProductDetailsResponse.FieldValidationRule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> rule_info = fieldValidationRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rule_info",
            "rule_info", reader)
      }
    }
    // Example: {"message":"Required"} closes cleanly, then fails because rule_info is missing.
    reader.endObject()
    return ProductDetailsResponse.FieldValidation(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        rule_info = rule_info ?: throw Util.missingProperty("rule_info", "rule_info", reader)
    )
  }

  /**
   * Always writes message before rule_info, whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.FieldValidation?) {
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
