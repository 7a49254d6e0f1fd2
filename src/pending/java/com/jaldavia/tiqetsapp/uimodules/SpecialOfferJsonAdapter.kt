/*
 * Reads and writes SpecialOffer as a JSON object with "title", "end_date" and "product_card" keys.
 * fromJson walks the object's names, matches each against the options list by index, and hands
 * each value to the adapter Moshi resolved for that field's type. All three fields stay null until
 * their key is seen. A JSON null fails at once, while a missing key fails only after the object
 * closes. toJson always writes the three keys in the same order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.LocalDateTime

class SpecialOfferJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "end_date",
      "product_card")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Moshi has no built-in adapter for Joda types, so the Moshi passed in must have one registered
   * for LocalDateTime or this lookup fails.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "end_date")

  private val productCard2MediumAdapter: JsonAdapter<ProductCard2Medium> =
      moshi.adapter(ProductCard2Medium::class.java, emptySet(), "product_card")

  override fun fromJson(reader: JsonReader): SpecialOffer {
    var title: String? = null
    var end_date: LocalDateTime? = null
    var product_card: ProductCard2Medium? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order given to Options.of: 0 is title, 1 is end_date, 2 is
      // product_card, and -1 is any name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          end_date = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_date",
              "end_date", reader)
        }
        2 -> {
          product_card = productCard2MediumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("product_card", "product_card", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialOffer(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        end_date = end_date ?: throw Util.missingProperty("end_date", "end_date", reader),
        product_card = product_card ?: throw Util.missingProperty("product_card", "product_card",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SpecialOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("end_date")
    localDateTimeAdapter.toJson(writer, value.end_date)
    writer.name("product_card")
    productCard2MediumAdapter.toJson(writer, value.product_card)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SpecialOffer)"
}
