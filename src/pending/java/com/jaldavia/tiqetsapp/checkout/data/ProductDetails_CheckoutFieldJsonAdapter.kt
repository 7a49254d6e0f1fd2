/*
 * Converts ProductDetails.CheckoutField to and from an eight-key JSON object. name, field_type,
 * per_participant, placeholder and validations are required, while helper_text, title and
 * description are optional. fromJson reads keys in any order by their options index and passes the
 * nested Type and the FieldValidation list to adapters resolved from the passed Moshi. It checks
 * required values only after endObject. The key field_type is held in a local named type, given to
 * the property field_type, and written back by toJson under the same key.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProductDetails_CheckoutFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.CheckoutField>() {
  /**
   * Indices run 0 to 7 in this order, with placeholder at 3 and validations at 7, and the when
   * branches below must keep those numbers.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name",
          "field_type", "per_participant",
          "placeholder", "helper_text",
          "title", "description",
          "validations")

  /**
   * This non-null delegate is reused for name and placeholder. That is why placeholder rejects a
   * JSON null, unlike helper_text, title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The field_type value is converted by the adapter Moshi resolves for
   * ProductDetails.CheckoutField.Type, and a JSON null is rejected in fromJson.
   */
  private val typeAdapter: JsonAdapter<ProductDetails.CheckoutField.Type> =
      moshi.adapter(ProductDetails.CheckoutField.Type::class.java, emptySet(), "field_type")

  /**
   * This primitive boolean delegate gives per_participant no null state, so a null or missing
   * value is an error rather than false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "per_participant")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "helper_text")

  private val listOfFieldValidationAdapter: JsonAdapter<List<ProductDetails.FieldValidation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductDetails.FieldValidation::class.java), emptySet(), "validations")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.CheckoutField)"

  override fun fromJson(reader: JsonReader): ProductDetails.CheckoutField {
    var per_participant: Boolean? = null
    var name: String? = null
    var type: ProductDetails.CheckoutField.Type? = null
    var placeholder: String? = null
    var helper_text: String? = null
    var title: String? = null
    var description: String? = null
    var validations: List<ProductDetails.FieldValidation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Both error arguments name field_type, the same key that toJson writes.
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_type",
            "field_type", reader)
        2 -> per_participant = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("per_participant", "per_participant", reader)
        3 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
            "placeholder", reader)
        4 -> helper_text = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        // An empty validations array is valid and gives an empty list; only null or absence fails.
        7 -> validations = listOfFieldValidationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validations", "validations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with name, field_type, per_participant and placeholder but no validations
    // finishes the loop and then throws missingProperty for validations. Adding "validations":[]
    // lets it build, with helper_text, title and description null.
    return ProductDetails.CheckoutField(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        field_type = type ?: throw Util.missingProperty("field_type", "field_type", reader),
        per_participant = per_participant ?: throw
            Util.missingProperty("per_participant", "per_participant", reader),
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder",
            reader),
        helper_text = helper_text,
        title = title,
        description = description,
        validations = validations ?: throw Util.missingProperty("validations", "validations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetails.CheckoutField?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("field_type")
    typeAdapter.toJson(writer, value.field_type)
    writer.name("per_participant")
    booleanAdapter.toJson(writer, value.per_participant)
    writer.name("placeholder")
    // placeholder is written with the non-null delegate, consistent with it being required on
    // read.
    stringAdapter.toJson(writer, value.placeholder)
    writer.name("helper_text")
    nullableStringAdapter.toJson(writer, value.helper_text)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("validations")
    // The list is written element by element through the FieldValidation adapter, so the output
    // shape follows that adapter.
    listOfFieldValidationAdapter.toJson(writer, value.validations)
    writer.endObject()
  }
}
