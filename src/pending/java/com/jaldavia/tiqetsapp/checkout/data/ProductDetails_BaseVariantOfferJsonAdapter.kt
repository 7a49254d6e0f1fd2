/*
 * Maps ProductDetails.BaseVariantOffer to and from a JSON object holding three BigDecimal amounts
 * and one Boolean. All four keys are mandatory. fromJson throws unexpectedNull on an explicit null
 * and, after the object closes, missingProperty for a key that never appeared; unknown keys are
 * skipped. toJson refuses a null offer and writes the four keys in options order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class ProductDetails_BaseVariantOfferJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.BaseVariantOffer>() {
  /**
   * Positions 0 to 3 drive the when branches in fromJson. The three price keys share one delegate,
   * so only the index tells them apart.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("retail_price", "display_price",
      "booking_fee", "is_flexible")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "retail_price")

  /**
   * Boolean::class.java resolves to the primitive boolean type, which fits a flag that cannot be
   * null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_flexible")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.BaseVariantOffer)"

  override fun fromJson(reader: JsonReader): ProductDetails.BaseVariantOffer {
    var retail_price: BigDecimal? = null
    var display_price: BigDecimal? = null
    var booking_fee: BigDecimal? = null
    // Every local starts as null to mark a key not yet seen, which is how a missing key is
    // detected after the loop.
    var is_flexible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> retail_price = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retail_price", "retail_price", reader)
        1 -> display_price = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("display_price", "display_price", reader)
        2 -> booking_fee = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("booking_fee",
            "booking_fee", reader)
        3 -> is_flexible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_flexible",
            "is_flexible", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with retail_price, display_price and booking_fee but no is_flexible
    // passes the loop, then fails here on is_flexible.
    return ProductDetails.BaseVariantOffer(
        retail_price = retail_price ?: throw Util.missingProperty("retail_price", "retail_price",
            reader),
        display_price = display_price ?: throw Util.missingProperty("display_price", "display_price",
            reader),
        booking_fee = booking_fee ?: throw Util.missingProperty("booking_fee", "booking_fee",
            reader),
        is_flexible = is_flexible ?: throw Util.missingProperty("is_flexible", "is_flexible",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetails.BaseVariantOffer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retail_price")
    bigDecimalAdapter.toJson(writer, value.retail_price)
    writer.name("display_price")
    bigDecimalAdapter.toJson(writer, value.display_price)
    writer.name("booking_fee")
    // Output follows the options order. Reading does not depend on key order, because fromJson
    // accepts the keys in any sequence.
    bigDecimalAdapter.toJson(writer, value.booking_fee)
    writer.name("is_flexible")
    booleanAdapter.toJson(writer, value.is_flexible)
    writer.endObject()
  }
}
