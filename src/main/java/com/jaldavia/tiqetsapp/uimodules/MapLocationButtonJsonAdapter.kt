/*
 * Reads and writes MapLocationButton as a JSON object with the keys title, gmaps_url and
 * amplitude_event. title and gmaps_url are required and share one String adapter. fromJson
 * collects values by key and checks the required ones after endObject, and toJson writes all three
 * keys in the same order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

public class MapLocationButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapLocationButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "gmaps_url", "amplitude_event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
      moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

  /**
   * The capacity of 39 is 21 prefix characters, 17 for the class name and one for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MapLocationButton").append(')') }

  override fun fromJson(reader: JsonReader): MapLocationButton {
    var title: String? = null
    var gmaps_url: String? = null
    var amplitude_event: AnalyticsEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow options: title is 0, gmaps_url 1 and amplitude_event 2, and -1 marks any
      // other key, whose name and value are both skipped. For example, {"title":"Open","zoom":3}
      // skips zoom and then fails because gmaps_url is missing.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> gmaps_url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gmaps_url", "gmaps_url", reader)
        2 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MapLocationButton(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        gmaps_url = gmaps_url ?: throw Util.missingProperty("gmaps_url", "gmaps_url", reader),
        amplitude_event = amplitude_event
    )
  }

  override fun toJson(writer: JsonWriter, value_: MapLocationButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("gmaps_url")
    stringAdapter.toJson(writer, value_.gmaps_url)
    writer.name("amplitude_event")
    nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
    writer.endObject()
  }
}
