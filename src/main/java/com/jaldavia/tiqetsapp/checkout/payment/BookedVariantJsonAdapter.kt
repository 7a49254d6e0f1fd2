/*
 * Moshi adapter that reads and writes BookedVariant as a JSON object with three snake_case keys.
 * Reading matches each key against a fixed options table, hands values to per-type adapters taken
 * from the Moshi instance and skips unknown keys. It builds the object only after the closing
 * brace is read. Writing emits the three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookedVariantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookedVariant>() {

  /**
   * Index order must match the when branches in fromJson: 0 for the id, 1 for the offer type and 2
   * for the quantity.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_variant_id",
      "offer_type", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product_variant_id")

  private val variantOfferTypeAdapter: JsonAdapter<VariantOfferType> =
      moshi.adapter(VariantOfferType::class.java, emptySet(), "offer_type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  override fun toString(): String = "GeneratedJsonAdapter(${"BookedVariant"})"

  /**
   * An explicit JSON null for any key throws unexpectedNull, an absent key throws missingProperty
   * once the object closes, and a repeated key keeps its last value. A quantity of 0 or less gets
   * through the reader but fails BookedVariant's require with IllegalArgumentException.
   */
  override fun fromJson(reader: JsonReader): BookedVariant {
    var productVariantId: String? = null
    var offerType: VariantOfferType? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productVariantId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("product_variant_id",
              "product_variant_id", reader)
        }
        1 -> {
          offerType = variantOfferTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("offer_type", "offer_type", reader)
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookedVariant(
        product_variant_id = productVariantId ?: throw
            Util.missingProperty("product_variant_id", "product_variant_id", reader),
        offer_type = offerType ?: throw Util.missingProperty("offer_type", "offer_type", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  /**
   * A null value is rejected here, so writing a nullable value needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: BookedVariant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_variant_id")
    stringAdapter.toJson(writer, value.product_variant_id)
    writer.name("offer_type")
    variantOfferTypeAdapter.toJson(writer, value.offer_type)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }
}
