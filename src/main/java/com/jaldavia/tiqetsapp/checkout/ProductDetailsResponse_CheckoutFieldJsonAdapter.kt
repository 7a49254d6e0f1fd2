/*
 * Reads and writes ProductDetailsResponse.CheckoutField: a name, a field type, a per_participant
 * flag, a placeholder, three optional texts and a list of validations. Five properties must be
 * present and non-null, while helper_text, title and description default to null. Each value is
 * handed to the adapter for its type, and the validations list defers each element to the
 * FieldValidation adapter. Values land in locals and the required checks run after endObject, so
 * key order is free and unknown keys are skipped without error.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class ProductDetailsResponse_CheckoutFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponse.CheckoutField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "field_type", "per_participant",
      "placeholder", "helper_text", "title", "description", "validations")

  /**
   * Used for both name and placeholder, the two required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The JSON form of CheckoutFieldType comes from whatever adapter Moshi supplies for it. This
   * class only insists that the result is non-null.
   */
  private val checkoutFieldTypeAdapter: JsonAdapter<CheckoutFieldType> =
      moshi.adapter(CheckoutFieldType::class.java, emptySet(), "field_type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "per_participant")

  /**
   * Shared by helper_text, title and description. The "helper_text" argument only labels the
   * lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "helper_text")

  /**
   * Built from a parameterized List<FieldValidation> type so that Moshi's collection adapter
   * decodes each element through the FieldValidation adapter. An empty JSON array gives an empty
   * list, which passes the null checks.
   */
  private val listOfFieldValidationAdapter: JsonAdapter<List<ProductDetailsResponse.FieldValidation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponse.FieldValidation::class.java), emptySet(),
      "validations")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.CheckoutField)"

  public override fun fromJson(reader: JsonReader): ProductDetailsResponse.CheckoutField {
    var name: String? = null
    var field_type: CheckoutFieldType? = null
    var per_participant: Boolean? = null
    var placeholder: String? = null
    var helper_text: String? = null
    var title: String? = null
    var description: String? = null
    var validations: List<ProductDetailsResponse.FieldValidation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> field_type = checkoutFieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_type",
            "field_type", reader)
        2 -> per_participant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("per_participant",
            "per_participant", reader)
        // placeholder uses the non-null string adapter, so unlike the three texts below it, a JSON
        // null here fails at once.
        3 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
            "placeholder", reader)
        // For the optional texts, a null value and an absent key both leave null, and a later
        // duplicate key overwrites an earlier one.
        4 -> helper_text = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> validations = listOfFieldValidationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validations",
            "validations", reader)
      }
    }
    reader.endObject()
    // Example: an object holding only name, field_type, per_participant and placeholder fails on
    // validations, the first required property still null. If validations were present,
    // helper_text, title and description would simply stay null.
    return ProductDetailsResponse.CheckoutField(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        field_type = field_type ?: throw Util.missingProperty("field_type", "field_type", reader),
        per_participant = per_participant ?: throw Util.missingProperty("per_participant", "per_participant", reader),
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
        helper_text = helper_text,
        title = title,
        description = description,
        validations = validations ?: throw Util.missingProperty("validations", "validations", reader)
    )
  }

  /**
   * All eight names are written in constructor order. The three optional texts go through the
   * nullable adapter, so Moshi's JsonWriter drops a null one unless serializeNulls is on.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.CheckoutField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("field_type")
    checkoutFieldTypeAdapter.toJson(writer, value_.field_type)
    writer.name("per_participant")
    booleanAdapter.toJson(writer, value_.per_participant)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("helper_text")
    nullableStringAdapter.toJson(writer, value_.helper_text)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("validations")
    listOfFieldValidationAdapter.toJson(writer, value_.validations)
    writer.endObject()
  }
}
