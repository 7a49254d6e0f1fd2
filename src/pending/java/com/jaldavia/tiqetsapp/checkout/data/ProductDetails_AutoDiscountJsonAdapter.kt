/*
 * Reads and writes ProductDetails.AutoDiscount as a two-key JSON object through Moshi. fromJson
 * collects checkout_summary_line and discount_percentage by their index in options and skips any
 * other key. Both must be present and non-null before the object is built. toJson writes both keys
 * back in the same order with the same delegates.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class ProductDetails_AutoDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.AutoDiscount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_summary_line",
      "discount_percentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkout_summary_line")

  /**
   * The BigDecimal adapter is looked up from the passed Moshi here, at construction. If no adapter
   * for that type can be found, constructing this adapter fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "discount_percentage")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.AutoDiscount)"

  override fun fromJson(reader: JsonReader): ProductDetails.AutoDiscount {
    var checkout_summary_line: String? = null
    var discount_percentage: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checkout_summary_line = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("checkout_summary_line", "checkout_summary_line", reader)
        // An explicit null percentage is rejected at once, so a discount without a percentage
        // cannot be built.
        1 -> discount_percentage = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discount_percentage", "discount_percentage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"checkout_summary_line":"x"} ends the loop with discount_percentage still null, so
    // missingProperty names discount_percentage and no object is returned.
    return ProductDetails.AutoDiscount(
        checkout_summary_line = checkout_summary_line ?: throw
            Util.missingProperty("checkout_summary_line", "checkout_summary_line", reader),
        discount_percentage = discount_percentage ?: throw
            Util.missingProperty("discount_percentage", "discount_percentage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetails.AutoDiscount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_summary_line")
    stringAdapter.toJson(writer, value.checkout_summary_line)
    writer.name("discount_percentage")
    bigDecimalAdapter.toJson(writer, value.discount_percentage)
    writer.endObject()
  }
}
