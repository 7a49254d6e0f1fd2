/*
 * Reads and writes the additional checkout fields object. It has a required header, an optional
 * description and a required list of custom checkout fields, whose elements go to the
 * CheckoutField adapter from Moshi. fromJson collects each value by its key index into locals,
 * ignores unknown keys and builds the object after endObject. toJson writes the three keys in the
 * same order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_AdditionalCheckoutFieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsResponse.AdditionalCheckoutFields>() {
    /**
     * Index 0 is header, 1 is description and 2 is custom_checkout_fields. Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "custom_checkout_fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val listOfCheckoutFieldAdapter:
            JsonAdapter<List<ProductDetailsResponse.CheckoutField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.CheckoutField::class.java), emptySet(),
            "custom_checkout_fields")

    /**
     * The capacity 69 is the length of
     * GeneratedJsonAdapter(ProductDetailsResponse.AdditionalCheckoutFields): 21 + 47 + 1
     * characters.
     */
    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("ProductDetailsResponse.AdditionalCheckoutFields").append(')') }

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.AdditionalCheckoutFields {

      // The local is named header_, and the error helpers receive both that name and the JSON key
      // header.
      var header_: String? = null
      var description: String? = null
      var custom_checkout_fields: List<ProductDetailsResponse.CheckoutField>? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
              "header", reader)
          // An absent key and an explicit null both leave description null, with no error either
          // way.
          1 -> description = nullableStringAdapter.fromJson(reader)
          // An empty array is accepted. Only a null or a missing key is rejected.
          2 -> custom_checkout_fields = listOfCheckoutFieldAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("custom_checkout_fields", "custom_checkout_fields", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // The required checks below run only after the closing brace has been consumed.
      reader.endObject()
      return ProductDetailsResponse.AdditionalCheckoutFields(
          header = header_ ?: throw Util.missingProperty("header_", "header", reader),
          description = description,
          custom_checkout_fields = custom_checkout_fields ?: throw
              Util.missingProperty("custom_checkout_fields", "custom_checkout_fields", reader)
      )
    }

    /**
     * A null argument throws instead of producing JSON null. Wrap the adapter with nullSafe if a
     * null must be written.
     */
    override fun toJson(writer: JsonWriter, fields: ProductDetailsResponse.AdditionalCheckoutFields?) {
      if (fields == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("header")
      stringAdapter.toJson(writer, fields.header)
      writer.name("description")
      nullableStringAdapter.toJson(writer, fields.description)
      writer.name("custom_checkout_fields")
      listOfCheckoutFieldAdapter.toJson(writer, fields.custom_checkout_fields)
      writer.endObject()
    }
}
