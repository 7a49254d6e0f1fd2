/*
 * Converts RescheduleAvailabilityResponse.DatePicker to and from a JSON object whose only property
 * is the required month_details list. Each list element goes through the adapter Moshi returns for
 * MonthDetail, so any error inside a month aborts the whole date picker. Unknown keys are skipped,
 * and a null or missing month_details throws.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponse_DatePickerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescheduleAvailabilityResponse.DatePicker>() {
  /**
   * A single entry, so selectName yields 0 for month_details and -1 for every other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("month_details")

  private val listOfMonthDetailAdapter:
      JsonAdapter<List<RescheduleAvailabilityResponse.MonthDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RescheduleAvailabilityResponse.MonthDetail::class.java), emptySet(), "month_details")

  /**
   * 63 = 21-character prefix + 41-character qualified type name + 1 for ')'.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.DatePicker")
      append(')') }

  override
      fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.DatePicker
      {
    var month_details: List<RescheduleAvailabilityResponse.MonthDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          month_details = listOfMonthDetailAdapter.fromJson(reader)
          // Only an explicit null throws here; an empty array is accepted and yields an empty
          // list.
          if (month_details == null) {
            throw Util.unexpectedNull("month_details", "month_details",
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
    // An object without month_details, such as {}, throws missingProperty here.
    return RescheduleAvailabilityResponse.DatePicker(
        month_details = month_details ?:
            throw Util.missingProperty("month_details",
            "month_details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      RescheduleAvailabilityResponse.DatePicker?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month_details")
    listOfMonthDetailAdapter.toJson(writer, value_.month_details)
    writer.endObject()
  }
}
