/*
 * Reads and writes ProductDetails.CheckoutDatePicker, a JSON object whose only known key is
 * months, a list of CheckoutMonthDetails. fromJson skips every other key and requires months to be
 * present and not null. toJson writes that single key back.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProductDetails_CheckoutDatePickerJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.CheckoutDatePicker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("months")

  /**
   * Each element is converted by whatever adapter the Moshi instance resolves for
   * CheckoutMonthDetails, so each month object is parsed there.
   */
  private val listOfCheckoutMonthDetailsAdapter: JsonAdapter<List<ProductDetails.CheckoutMonthDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductDetails.CheckoutMonthDetails::class.java), emptySet(), "months")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.CheckoutDatePicker)"

  override fun fromJson(reader: JsonReader): ProductDetails.CheckoutDatePicker {
    var months: List<ProductDetails.CheckoutMonthDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only null is rejected.
        0 -> months = listOfCheckoutMonthDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("months", "months", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves months null after the loop, so missingProperty fails instead of returning
    // a picker with no months.
    return ProductDetails.CheckoutDatePicker(
        months = months ?: throw Util.missingProperty("months", "months", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetails.CheckoutDatePicker?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("months")
    listOfCheckoutMonthDetailsAdapter.toJson(writer, value.months)
    writer.endObject()
  }
}
