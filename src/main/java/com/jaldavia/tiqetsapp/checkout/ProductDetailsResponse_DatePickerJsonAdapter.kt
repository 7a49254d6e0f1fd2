/*
 * Handles ProductDetailsResponse.DatePicker, whose single property, months, is a required list of
 * MonthDetails. fromJson skips every key other than "months" and passes that value to a List
 * adapter, which decodes each element with the MonthDetails adapter. toJson writes the single
 * months member. options holds one name, so selectName returns only 0 or -1.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class ProductDetailsResponse_DatePickerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponse.DatePicker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("months")

  private val listOfMonthDetailsAdapter: JsonAdapter<List<ProductDetailsResponse.MonthDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponse.MonthDetails::class.java), emptySet(),
      "months")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.DatePicker)"

  public override fun fromJson(reader: JsonReader): ProductDetailsResponse.DatePicker {
    var months: List<ProductDetailsResponse.MonthDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If "months" appears twice, the later list replaces the earlier one. A null value fails
        // here, while an object with no months key, such as {}, fails at missingProperty below.
        0 -> months = listOfMonthDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months",
            "months", reader)
      }
    }
    reader.endObject()
    return ProductDetailsResponse.DatePicker(
        months = months ?: throw Util.missingProperty("months", "months", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.DatePicker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("months")
    listOfMonthDetailsAdapter.toJson(writer, value_.months)
    writer.endObject()
  }
}
