/*
 * Converts RescheduleAvailabilityResponse.TemporaryEvent to and from a JSON object with two
 * required strings, title and active_period. One String adapter serves both properties. fromJson
 * gathers them in any key order and skips unknown keys. It throws if either is null or missing,
 * and toJson writes title then active_period.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponse_TemporaryEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescheduleAvailabilityResponse.TemporaryEvent>() {
  /**
   * selectName returns 0 for title and 1 for active_period.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "active_period")

  /**
   * Named for title but also used for active_period; the name only matters in lookup-failure
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 67 = 21-character prefix + 45-character qualified type name + 1 for ')'.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.TemporaryEvent")
      append(')') }

  override
      fun fromJson(reader: JsonReader):
      RescheduleAvailabilityResponse.TemporaryEvent {
    var title: String? = null
    var active_period: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          active_period = stringAdapter.fromJson(reader)
          // Only an explicit JSON null reaches this throw; a missing key is handled after the
          // loop.
          if (active_period == null) {
            throw Util.unexpectedNull("active_period", "active_period",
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
    // Example: {"title":"X"} passes the loop but throws missingProperty for active_period here.
    return RescheduleAvailabilityResponse.TemporaryEvent(
        title = title ?: throw Util.missingProperty("title", "title",
            reader),
        active_period = active_period ?:
            throw Util.missingProperty("active_period", "active_period",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      RescheduleAvailabilityResponse.TemporaryEvent?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("active_period")
    stringAdapter.toJson(writer, value_.active_period)
    writer.endObject()
  }
}
