/*
 * Converts the AutoDiscount object of a product details payload to and from
 * ProductDetailsResponse.AutoDiscount, and both of its properties are required. Reading walks the
 * object key by key, matches each name against options and hands the value to the String or
 * BigDecimal adapter that the constructor looked up once. Writing emits the same two names in a
 * fixed order. Nothing changes after construction, so one instance can serve any number of reads
 * and writes.
 */
package com.jaldavia.tiqetsapp.checkout

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ProductDetailsResponse_AutoDiscountJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponse.AutoDiscount>() {
  /**
   * The order of names here sets the index that selectName returns, so "discount_percentage"
   * reaches branch 1 in fromJson. Reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_summary_line", "discount_percentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkout_summary_line")

  /**
   * Adapters are looked up in the constructor, so a Moshi instance that cannot handle BigDecimal
   * fails when this adapter is built, not while parsing.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "discount_percentage")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.AutoDiscount)"

  /**
   * Values are gathered into nullable locals first so that key order in the JSON does not matter.
   * A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ProductDetailsResponse.AutoDiscount {
    var checkout_summary_line: String? = null
    var discount_percentage: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched name such as "promo_id" gives -1 and is not consumed, so the name and its
          // whole value, even a nested object, must both be skipped before the loop continues.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here. An absent key is caught only after the loop, by
        // missingProperty.
        0 -> checkout_summary_line = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkout_summary_line",
            "checkout_summary_line", reader)
        1 -> discount_percentage = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount_percentage",
            "discount_percentage", reader)
      }
    }
    reader.endObject()
    return ProductDetailsResponse.AutoDiscount(
        checkout_summary_line = checkout_summary_line ?: throw Util.missingProperty("checkout_summary_line",
            "checkout_summary_line", reader),
        discount_percentage = discount_percentage ?: throw Util.missingProperty("discount_percentage",
            "discount_percentage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.AutoDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_summary_line")
    stringAdapter.toJson(writer, value_.checkout_summary_line)
    writer.name("discount_percentage")
    bigDecimalAdapter.toJson(writer, value_.discount_percentage)
    writer.endObject()
  }
}
