/*
 * Translates ProductDetails.CheckoutDateDetail to and from a seven-key JSON object. day_of_week,
 * day_of_month, date_iso8601 and date_summary are required, while availability, price_formatted
 * and is_cheapest may be null or absent. The delegates for Availability, LocalDate and the boxed
 * Boolean come from the passed Moshi at construction, so each must be resolvable there. fromJson
 * fills locals by option index and validates after endObject, and toJson writes every key in
 * options order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.LocalDate

internal class ProductDetails_CheckoutDateDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.CheckoutDateDetail>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("availability",
          "day_of_week", "day_of_month",
          "date_iso8601", "date_summary",
          "price_formatted", "is_cheapest")

  /**
   * Availability is read through its own adapter, which defines its JSON shape. A null or absent
   * availability stays null.
   */
  private val nullableAvailabilityAdapter: JsonAdapter<ProductDetails.Availability?> =
      moshi.adapter(ProductDetails.Availability::class.java, emptySet(), "availability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "day_of_week")

  /**
   * date_iso8601 becomes a Joda LocalDate through the adapter the Moshi instance provides for that
   * type, and that adapter owns the string format.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date_iso8601")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "price_formatted")

  /**
   * javaObjectType selects the boxed Boolean, so a JSON null is accepted and kept as null. The
   * primitive booleanAdapter in the BaseVariantOffer and CheckoutField adapters cannot hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_cheapest")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.CheckoutDateDetail)"

  override fun fromJson(reader: JsonReader): ProductDetails.CheckoutDateDetail {
    var availability: ProductDetails.Availability? = null
    var day_of_week: String? = null
    var day_of_month: String? = null
    var date_iso8601: LocalDate? = null
    var date_summary: String? = null
    var price_formatted: String? = null
    var is_cheapest: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // availability needs no null check, because both a JSON null and an absent key leave it
        // null.
        0 -> availability = nullableAvailabilityAdapter.fromJson(reader)
        1 -> day_of_week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day_of_week",
            "day_of_week", reader)
        2 -> day_of_month = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("day_of_month", "day_of_month", reader)
        // Only an explicit null date is rejected here; the text itself is interpreted by the
        // LocalDate delegate.
        3 -> date_iso8601 = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date_iso8601", "date_iso8601", reader)
        4 -> date_summary = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date_summary", "date_summary", reader)
        5 -> price_formatted = nullableStringAdapter.fromJson(reader)
        6 -> is_cheapest = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all four required keys and no is_cheapest builds a detail whose
    // is_cheapest is null, not false.
    return ProductDetails.CheckoutDateDetail(
        availability = availability,
        day_of_week = day_of_week ?: throw Util.missingProperty("day_of_week", "day_of_week",
            reader),
        day_of_month = day_of_month ?: throw Util.missingProperty("day_of_month", "day_of_month",
            reader),
        date_iso8601 = date_iso8601 ?: throw Util.missingProperty("date_iso8601", "date_iso8601",
            reader),
        date_summary = date_summary ?: throw Util.missingProperty("date_summary", "date_summary",
            reader),
        price_formatted = price_formatted,
        is_cheapest = is_cheapest
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetails.CheckoutDateDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    nullableAvailabilityAdapter.toJson(writer, value.availability)
    writer.name("day_of_week")
    stringAdapter.toJson(writer, value.day_of_week)
    writer.name("day_of_month")
    stringAdapter.toJson(writer, value.day_of_month)
    writer.name("date_iso8601")
    localDateAdapter.toJson(writer, value.date_iso8601)
    writer.name("date_summary")
    stringAdapter.toJson(writer, value.date_summary)
    writer.name("price_formatted")
    nullableStringAdapter.toJson(writer, value.price_formatted)
    writer.name("is_cheapest")
    // A null is_cheapest goes through the nullable delegate. It is written as null, or omitted
    // under the writer's serializeNulls setting, never as false.
    nullableBooleanAdapter.toJson(writer, value.is_cheapest)
    writer.endObject()
  }
}
