/*
 * Converts RescheduleAvailabilityResponse to and from a JSON object with one key per property,
 * using Moshi. At construction it looks up the adapters for the nested types (strings, LocalDate,
 * DatePicker and a TemporaryEvent list) from the Moshi instance. Reading makes one pass over the
 * keys, matches each against a fixed options table and stores it in a local. It builds the
 * response only after endObject. title, current_date_iso8601 and active_temporary_event_info are
 * required and throw when null or absent; date_picker and the three other strings may be null or
 * missing. Writing calls name() for all seven properties in options order.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlinx.datetime.LocalDate

import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescheduleAvailabilityResponse>() {
  /**
   * The index order here is tied to the when branches in fromJson: selectName returns 0 for title
   * through 6 for active_temporary_event_info, so reordering these names means renumbering those
   * branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "date_picker", "current_date_iso8601",
      "current_timeslot", "current_timeslot_id", "temporary_event_title",
      "active_temporary_event_info")

  /**
   * One String adapter for the required title; the name argument only feeds Moshi's lookup-failure
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableDatePickerAdapter:
      JsonAdapter<RescheduleAvailabilityResponse.DatePicker?> =
      moshi.adapter(RescheduleAvailabilityResponse.DatePicker::class.java, emptySet(),
      "date_picker")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "current_date_iso8601")

  /**
   * Same String lookup but typed nullable; it serves the three optional string properties, so a
   * JSON null stays null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "current_timeslot")

  /**
   * Builds the parameterized List<TemporaryEvent> type so Moshi resolves an element adapter for
   * TemporaryEvent.
   */
  private val listOfTemporaryEventAdapter:
      JsonAdapter<List<RescheduleAvailabilityResponse.TemporaryEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RescheduleAvailabilityResponse.TemporaryEvent::class.java), emptySet(),
      "active_temporary_event_info")

  /**
   * Capacity 52 is the exact text length: 21 characters of prefix, 30 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse").append(')') }

  override fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse {
    // Locals start null so that after the loop null means "never seen"; a key repeated in the
    // input overwrites its earlier value.
    var title: String? = null
    var date_picker: RescheduleAvailabilityResponse.DatePicker? = null
    var current_date_iso8601: LocalDate? = null
    var current_timeslot: String? = null
    var current_timeslot_id: String? = null
    var temporary_event_title: String? = null
    var active_temporary_event_info: List<RescheduleAvailabilityResponse.TemporaryEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // Reached only for an explicit JSON null; an absent title is caught after the loop by
          // missingProperty instead.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // Optional: a null or missing date_picker leaves the property null.
        1 -> date_picker = nullableDatePickerAdapter.fromJson(reader)
        2 -> {
          current_date_iso8601 = localDateAdapter.fromJson(reader)
          if (current_date_iso8601 == null) {
            throw Util.unexpectedNull("current_date_iso8601",
                "current_date_iso8601", reader)
          }
        }
        3 -> current_timeslot = nullableStringAdapter.fromJson(reader)
        4 -> current_timeslot_id = nullableStringAdapter.fromJson(reader)
        5 -> temporary_event_title = nullableStringAdapter.fromJson(reader)
        6 -> {
          active_temporary_event_info = listOfTemporaryEventAdapter.fromJson(reader)
          if (active_temporary_event_info == null) {
            throw Util.unexpectedNull("active_temporary_event_info",
                "active_temporary_event_info", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction, so the reader sits past the whole object
    // even when a missingProperty check below throws.
    reader.endObject()
    // Example: input with title and current_date_iso8601 but no active_temporary_event_info key
    // passes the loop and throws here, while an empty array [] for it would be accepted.
    return RescheduleAvailabilityResponse(
        title = title ?: throw Util.missingProperty("title", "title",
            reader),
        date_picker = date_picker,
        current_date_iso8601 = current_date_iso8601 ?:
            throw Util.missingProperty("current_date_iso8601",
            "current_date_iso8601", reader),
        current_timeslot = current_timeslot,
        current_timeslot_id = current_timeslot_id,
        temporary_event_title = temporary_event_title,
        active_temporary_event_info = active_temporary_event_info ?:
            throw Util.missingProperty("active_temporary_event_info",
            "active_temporary_event_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      RescheduleAvailabilityResponse?) {
    // Null is rejected rather than written as JSON null; callers needing that wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the options order; optional properties are handed to their nullable adapters
    // rather than skipped here.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("date_picker")
    nullableDatePickerAdapter.toJson(writer, value_.date_picker)
    writer.name("current_date_iso8601")
    localDateAdapter.toJson(writer, value_.current_date_iso8601)
    writer.name("current_timeslot")
    nullableStringAdapter.toJson(writer, value_.current_timeslot)
    writer.name("current_timeslot_id")
    nullableStringAdapter.toJson(writer, value_.current_timeslot_id)
    writer.name("temporary_event_title")
    nullableStringAdapter.toJson(writer, value_.temporary_event_title)
    writer.name("active_temporary_event_info")
    listOfTemporaryEventAdapter.toJson(writer, value_.active_temporary_event_info)
    writer.endObject()
  }
}
