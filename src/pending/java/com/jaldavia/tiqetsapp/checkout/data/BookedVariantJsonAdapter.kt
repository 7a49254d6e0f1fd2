/*
 * Converts BookedVariant to and from a JSON object keyed "product_variant_id", "offer_type" and
 * "quantity". fromJson gathers each key into a nullable local, skips unknown keys, and then calls
 * the BookedVariant constructor, whose quantity check runs after every JSON check. toJson writes
 * the three keys in a fixed order using one adapter per field type.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookedVariantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookedVariant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_variant_id", "offer_type",
      "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product_variant_id")

  /**
   * Decoding the offer type is left to whatever adapter Moshi resolves for VariantOfferType, so
   * that adapter decides which JSON values are accepted.
   */
  private val variantOfferTypeAdapter: JsonAdapter<VariantOfferType> =
      moshi.adapter(VariantOfferType::class.java, emptySet(), "offer_type")

  /**
   * Looked up for the primitive int type, matching the non-null Int property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BookedVariant").append(')')
    }

  override fun fromJson(reader: JsonReader): BookedVariant {
    var product_variant_id: String? = null
    var offer_type: VariantOfferType? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product_variant_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "product_variant_id", "product_variant_id", reader)
        1 -> offer_type = variantOfferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "offer_type", "offer_type", reader)
        2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"product_variant_id":"p","offer_type":…,"quantity":0} passes every null and
    // missing-key check, then the constructor's require rejects it with IllegalArgumentException
    // rather than a Moshi error.
    return BookedVariant(
      product_variant_id = product_variant_id ?: throw Util.missingProperty("product_variant_id",
          "product_variant_id", reader),
      offer_type = offer_type ?: throw Util.missingProperty("offer_type", "offer_type", reader),
      quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookedVariant?) {
    // Null is refused instead of written; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_variant_id")
    stringAdapter.toJson(writer, value_.product_variant_id)
    writer.name("offer_type")
    variantOfferTypeAdapter.toJson(writer, value_.offer_type)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
