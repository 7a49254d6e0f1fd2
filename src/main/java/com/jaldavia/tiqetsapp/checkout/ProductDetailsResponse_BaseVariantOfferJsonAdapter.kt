/*
 * Maps the BaseVariantOffer JSON object to ProductDetailsResponse.BaseVariantOffer and back.
 * retail_price, display_price, booking_fee and is_flexible are required and non-null, while
 * prediscount_price may be absent or null. fromJson fills nullable locals while scanning keys in
 * any order and checks the required ones only once the object is closed. toJson writes all five
 * names in declaration order and reuses one BigDecimal adapter for the three mandatory prices.
 */
package com.jaldavia.tiqetsapp.checkout

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ProductDetailsResponse_BaseVariantOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponse.BaseVariantOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("retail_price", "display_price", "booking_fee",
      "prediscount_price", "is_flexible")

  /**
   * Shared by retail_price, display_price and booking_fee. The "retail_price" argument only labels
   * the lookup.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "retail_price")

  /**
   * Typed as nullable so that its result is stored as is, with no unexpectedNull check, because
   * prediscount_price is allowed to be null.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "prediscount_price")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_flexible")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.BaseVariantOffer)"

  public override fun fromJson(reader: JsonReader): ProductDetailsResponse.BaseVariantOffer {
    var retail_price: BigDecimal? = null
    var display_price: BigDecimal? = null
    var booking_fee: BigDecimal? = null
    var prediscount_price: BigDecimal? = null
    var is_flexible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, so extra members added to the payload do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> retail_price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retail_price",
            "retail_price", reader)
        1 -> display_price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_price",
            "display_price", reader)
        2 -> booking_fee = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("booking_fee",
            "booking_fee", reader)
        // Neither null nor absence is an error here: if the key never appears, the local stays
        // null and passes through to the result.
        3 -> prediscount_price = nullableBigDecimalAdapter.fromJson(reader)
        4 -> is_flexible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_flexible",
            "is_flexible", reader)
      }
    }
    reader.endObject()
    // Required properties are checked in the order listed, so an object missing both display_price
    // and booking_fee reports display_price.
    return ProductDetailsResponse.BaseVariantOffer(
        retail_price = retail_price ?: throw Util.missingProperty("retail_price", "retail_price", reader),
        display_price = display_price ?: throw Util.missingProperty("display_price", "display_price", reader),
        booking_fee = booking_fee ?: throw Util.missingProperty("booking_fee", "booking_fee", reader),
        prediscount_price = prediscount_price,
        is_flexible = is_flexible ?: throw Util.missingProperty("is_flexible", "is_flexible", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.BaseVariantOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("retail_price")
    bigDecimalAdapter.toJson(writer, value_.retail_price)
    writer.name("display_price")
    bigDecimalAdapter.toJson(writer, value_.display_price)
    writer.name("booking_fee")
    bigDecimalAdapter.toJson(writer, value_.booking_fee)
    writer.name("prediscount_price")
    // A null prediscount_price goes through the nullable adapter. Moshi's JsonWriter drops a null
    // member, name included, unless serializeNulls is on.
    nullableBigDecimalAdapter.toJson(writer, value_.prediscount_price)
    writer.name("is_flexible")
    booleanAdapter.toJson(writer, value_.is_flexible)
    writer.endObject()
  }
}
