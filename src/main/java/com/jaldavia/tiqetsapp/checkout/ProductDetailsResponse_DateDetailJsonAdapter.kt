/*
 * Translates one DateDetail entry between JSON and ProductDetailsResponse.DateDetail: weekday and
 * day-of-month labels, a calendar date, a summary and optional availability, flags and price text.
 * day_of_week, day_of_month, date_iso8601 and date_summary are required, while availability,
 * is_highlighted, price_formatted and is_cheapest may be absent or null. Parsing scans keys in any
 * order into nullable locals, skips unknown ones and validates the required values only after the
 * object ends. Writing emits all eight names in a fixed order. The LocalDate adapter is taken from
 * the Moshi instance in the constructor, so Moshi must be able to supply one or construction
 * throws.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlinx.datetime.LocalDate

import com.squareup.moshi.internal.Util

public class ProductDetailsResponse_DateDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponse.DateDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availability", "day_of_week", "day_of_month",
      "date_iso8601", "date_summary", "is_highlighted", "price_formatted",
      "is_cheapest")

  /**
   * Nullable because availability is optional. Its value goes into the result with no null check.
   */
  private val nullableAvailabilityAdapter: JsonAdapter<Availability?> =
      moshi.adapter(Availability::class.java, emptySet(), "availability")

  /**
   * Serves day_of_week, day_of_month and date_summary, all required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "day_of_week")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date_iso8601")

  /**
   * Looked up with the boxed Boolean type so the adapter's result may be null. It is used for both
   * is_highlighted and is_cheapest.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_highlighted")

  /**
   * Only price_formatted uses this, so a missing price text is passed on as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "price_formatted")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.DateDetail)"

  public override fun fromJson(reader: JsonReader): ProductDetailsResponse.DateDetail {
    var availability: Availability? = null
    var day_of_week: String? = null
    var day_of_month: String? = null
    var date_iso8601: LocalDate? = null
    var date_summary: String? = null
    var is_highlighted: Boolean? = null
    var price_formatted: String? = null
    var is_cheapest: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If availability is absent or null, it simply stays null.
        0 -> availability = nullableAvailabilityAdapter.fromJson(reader)
        1 -> day_of_week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day_of_week",
            "day_of_week", reader)
        2 -> day_of_month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day_of_month",
            "day_of_month", reader)
        // The date text is turned into a LocalDate by the adapter Moshi supplied. A JSON null
        // fails here, and a missing key fails after the loop.
        3 -> date_iso8601 = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_iso8601",
            "date_iso8601", reader)
        4 -> date_summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_summary",
            "date_summary", reader)
        5 -> is_highlighted = nullableBooleanAdapter.fromJson(reader)
        6 -> price_formatted = nullableStringAdapter.fromJson(reader)
        7 -> is_cheapest = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required values are checked in the order day_of_week, day_of_month, date_iso8601,
    // date_summary. For example, an object holding only date_iso8601 and date_summary reports
    // day_of_week as missing.
    return ProductDetailsResponse.DateDetail(
        availability = availability,
        day_of_week = day_of_week ?: throw Util.missingProperty("day_of_week", "day_of_week",
                reader),
        day_of_month = day_of_month ?: throw Util.missingProperty("day_of_month", "day_of_month",
                reader),
        date_iso8601 = date_iso8601 ?: throw Util.missingProperty("date_iso8601", "date_iso8601",
                reader),
        date_summary = date_summary ?: throw Util.missingProperty("date_summary", "date_summary",
                reader),
        is_highlighted = is_highlighted,
        price_formatted = price_formatted,
        is_cheapest = is_cheapest
    )
  }

  /**
   * The four optional members go through nullable adapters when written, so Moshi's JsonWriter
   * drops a null one, name included, unless serializeNulls is on.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.DateDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    nullableAvailabilityAdapter.toJson(writer, value_.availability)
    writer.name("day_of_week")
    stringAdapter.toJson(writer, value_.day_of_week)
    writer.name("day_of_month")
    stringAdapter.toJson(writer, value_.day_of_month)
    writer.name("date_iso8601")
    localDateAdapter.toJson(writer, value_.date_iso8601)
    writer.name("date_summary")
    stringAdapter.toJson(writer, value_.date_summary)
    writer.name("is_highlighted")
    nullableBooleanAdapter.toJson(writer, value_.is_highlighted)
    writer.name("price_formatted")
    nullableStringAdapter.toJson(writer, value_.price_formatted)
    writer.name("is_cheapest")
    nullableBooleanAdapter.toJson(writer, value_.is_cheapest)
    writer.endObject()
  }
}
