/*
 * Converts ProductAvailability to and from a JSON object with the keys product_id and dates, and
 * both must be present and non-null. fromJson reads the object once and keeps each recognised
 * value in a local variable. It skips unknown keys and builds the data class only after endObject,
 * so a missing key is reported after the whole object has been read. toJson writes the two keys in
 * a fixed order. Each entry in dates is handled by the DayAvailability adapter that the supplied
 * Moshi provides.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductAvailabilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductAvailability>() {
    /**
     * selectName returns 0 for product_id, 1 for dates and -1 for any other key, and the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "dates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "product_id")

    private val listOfDayAvailabilityAdapter: JsonAdapter<List<DayAvailability>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DayAvailability::class.java),
            emptySet(), "dates")

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(ProductAvailability): 21 + 19 +
     * 1 characters.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ProductAvailability").append(')') }

    override fun fromJson(reader: JsonReader): ProductAvailability {

      var product_id: String? = null
      var dates: List<DayAvailability>? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null throws at once. If the same key appears twice, the later value replaces
          // the earlier one.
          0 -> product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
              "product_id", reader)
          1 -> dates = listOfDayAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates",
              "dates", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ProductAvailability(
          product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
          dates = dates ?: throw Util.missingProperty("dates", "dates", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value_: ProductAvailability?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("product_id")
      stringAdapter.toJson(writer, value_.product_id)
      writer.name("dates")
      listOfDayAvailabilityAdapter.toJson(writer, value_.dates)
      writer.endObject()
    }
}
