/*
 * Converts RescheduleAvailabilityResponse.MonthDetail to and from a JSON object with a required
 * month_summary string and a required day_details list. fromJson stores each recognised key and
 * skips the rest. After endObject it builds the value, or throws if either key was null or absent.
 * Each list element is decoded by the adapter Moshi returns for DayDetail, and an exception from
 * any single day propagates out of this method and fails the whole month. toJson writes
 * month_summary and then day_details.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponse_MonthDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescheduleAvailabilityResponse.MonthDetail>() {
  /**
   * selectName returns 0 for month_summary and 1 for day_details, matching the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("month_summary", "day_details")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "month_summary")

  private val listOfDayDetailAdapter:
      JsonAdapter<List<RescheduleAvailabilityResponse.DayDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RescheduleAvailabilityResponse.DayDetail::class.java), emptySet(), "day_details")

  /**
   * 64 = 21-character prefix + 42-character qualified type name + 1 for ')'.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.MonthDetail")
      append(')') }

  override
      fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.MonthDetail
      {
    var month_summary: String? = null
    var day_details: List<RescheduleAvailabilityResponse.DayDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          month_summary = stringAdapter.fromJson(reader)
          if (month_summary == null) {
            throw Util.unexpectedNull("month_summary", "month_summary",
                reader)
          }
        }
        1 -> {
          // An empty array is accepted here; only an explicit null is rejected.
          day_details = listOfDayDetailAdapter.fromJson(reader)
          if (day_details == null) {
            throw Util.unexpectedNull("day_details", "day_details",
                reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"month_summary":"x"} passes the loop but throws missingProperty for day_details.
    return RescheduleAvailabilityResponse.MonthDetail(
        month_summary = month_summary ?:
            throw Util.missingProperty("month_summary",
            "month_summary", reader),
        day_details = day_details ?:
            throw Util.missingProperty("day_details", "day_details",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      RescheduleAvailabilityResponse.MonthDetail?) {
    // Null input throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month_summary")
    stringAdapter.toJson(writer, value_.month_summary)
    writer.name("day_details")
    listOfDayDetailAdapter.toJson(writer, value_.day_details)
    writer.endObject()
  }
}
