/*
 * Converts RescheduleAvailabilityResponse.Timeslot to and from a JSON object with a required id
 * and title, both strings. fromJson accepts the keys in any order, skips unknown ones and throws
 * on a null or missing id or title. toJson writes id then title.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponse_TimeslotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescheduleAvailabilityResponse.Timeslot>() {
  /**
   * selectName returns 0 for id and 1 for title.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title")

  /**
   * Serves both id and title; the name argument only feeds lookup-failure messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * 61 = 21-character prefix + 39-character qualified type name + 1 for ')'.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RescheduleAvailabilityResponse.Timeslot")
      append(')') }

  override
      fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse.Timeslot {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // Only an explicit JSON null reaches this; a missing id is reported after the loop.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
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
    // Example: {"title":"A","id":"7"} yields Timeslot(id = "7", title = "A"), since the key order
    // does not matter.
    return RescheduleAvailabilityResponse.Timeslot(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      RescheduleAvailabilityResponse.Timeslot?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
