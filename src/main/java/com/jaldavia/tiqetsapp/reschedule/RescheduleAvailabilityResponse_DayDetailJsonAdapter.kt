/*
 * Converts RescheduleAvailabilityResponse.DayDetail to and from a JSON object with six keys.
 * fromJson stores each recognised key in a nullable local and skips unknown keys. After the
 * closing brace it builds the DayDetail, throwing if any of the five required properties is null
 * or absent. timeslots is the only property that may be null or missing. day_of_week and
 * day_of_month share one String adapter, and date_iso8601 uses the LocalDate adapter that Moshi
 * supplies. toJson writes the six keys in options order with the same adapters.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlinx.datetime.LocalDate

import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponse_DayDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescheduleAvailabilityResponse.DayDetail>() {
  /**
   * The order fixes the branch numbers in fromJson: 0 is day_of_week, 1 is day_of_month, 2 is
   * date_iso8601, 3 is has_availability, 4 is timeslots and 5 is opening_hours.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("day_of_week", "day_of_month", "date_iso8601",
      "has_availability", "timeslots", "opening_hours")

  /**
   * Shared by day_of_week and day_of_month, so day_of_month is handled as text rather than as a
   * number.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "day_of_week")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "date_iso8601")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "has_availability")

  /**
   * Typed nullable because timeslots is optional; null from the JSON or from an absent key passes
   * through to the DayDetail.
   */
  private val nullableListOfTimeslotAdapter:
      JsonAdapter<List<RescheduleAvailabilityResponse.Timeslot>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RescheduleAvailabilityResponse.Timeslot::class.java), emptySet(), "timeslots")

  /**
   * A required list of strings; an empty array is accepted, only null or absence is rejected.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "opening_hours")

  /**
   * 62 = 21-character prefix + 40-character qualified type name + 1 for ')'.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.DayDetail")
      append(')') }

  override
      fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.DayDetail
      {
    // A null local after the loop means the key never appeared; a repeated key keeps its last
    // value.
    var day_of_week: String? = null
    var day_of_month: String? = null
    var date_iso8601: LocalDate? = null
    var has_availability: Boolean? = null
    var timeslots: List<RescheduleAvailabilityResponse.Timeslot>? = null
    var opening_hours: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          day_of_week = stringAdapter.fromJson(reader)
          if (day_of_week == null) {
            throw Util.unexpectedNull("day_of_week", "day_of_week",
                reader)
          }
        }
        1 -> {
          day_of_month = stringAdapter.fromJson(reader)
          if (day_of_month == null) {
            throw Util.unexpectedNull("day_of_month", "day_of_month",
                reader)
          }
        }
        2 -> {
          date_iso8601 = localDateAdapter.fromJson(reader)
          if (date_iso8601 == null) {
            throw Util.unexpectedNull("date_iso8601", "date_iso8601",
                reader)
          }
        }
        3 -> {
          has_availability = booleanAdapter.fromJson(reader)
          if (has_availability == null) {
            throw Util.unexpectedNull("has_availability",
                "has_availability", reader)
          }
        }
        // No null check here because timeslots is the optional property.
        4 -> timeslots = nullableListOfTimeslotAdapter.fromJson(reader)
        5 -> {
          opening_hours = listOfStringAdapter.fromJson(reader)
          if (opening_hours == null) {
            throw Util.unexpectedNull("opening_hours", "opening_hours",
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
    // Closes the object before the required-property checks, so the reader has fully consumed this
    // day entry.
    reader.endObject()
    // Example: an entry with every key but has_availability throws missingProperty for
    // has_availability; one with every key but timeslots builds a DayDetail with timeslots = null.
    return RescheduleAvailabilityResponse.DayDetail(
        day_of_week = day_of_week ?:
            throw Util.missingProperty("day_of_week", "day_of_week",
            reader),
        day_of_month = day_of_month ?:
            throw Util.missingProperty("day_of_month", "day_of_month",
            reader),
        date_iso8601 = date_iso8601 ?:
            throw Util.missingProperty("date_iso8601", "date_iso8601",
            reader),
        has_availability = has_availability ?:
            throw Util.missingProperty("has_availability",
            "has_availability", reader),
        timeslots = timeslots,
        opening_hours = opening_hours ?:
            throw Util.missingProperty("opening_hours",
            "opening_hours", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      RescheduleAvailabilityResponse.DayDetail?) {
    // Null input throws; callers that must write null need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("day_of_week")
    stringAdapter.toJson(writer, value_.day_of_week)
    writer.name("day_of_month")
    stringAdapter.toJson(writer, value_.day_of_month)
    writer.name("date_iso8601")
    localDateAdapter.toJson(writer, value_.date_iso8601)
    writer.name("has_availability")
    booleanAdapter.toJson(writer, value_.has_availability)
    writer.name("timeslots")
    nullableListOfTimeslotAdapter.toJson(writer, value_.timeslots)
    writer.name("opening_hours")
    listOfStringAdapter.toJson(writer, value_.opening_hours)
    writer.endObject()
  }
}
