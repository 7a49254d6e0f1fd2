/*
 * Maps MapLocation to and from a seven-key JSON object. latitude, longitude and title are
 * required, while ordinal, subtitle, gmaps_url and amplitude_event may be absent or null. fromJson
 * accepts keys in any order, stores each in a local and builds the object after endObject once the
 * required values are confirmed. toJson writes the seven keys in constructor order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

public class MapLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ordinal",
      "latitude", "longitude", "title", "subtitle", "gmaps_url", "amplitude_event")

  /**
   * This adapter is shared by ordinal, subtitle and gmaps_url. The stringAdapter below wraps the
   * same String type but is used only for title, where a null is rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ordinal")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
      moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MapLocation").append(')') }

  override fun fromJson(reader: JsonReader): MapLocation {
    var ordinal: String? = null
    // The coordinates start as boxed null so that a key never read can be told apart from a real
    // value of 0.0.
    var latitude: Double? = null
    var longitude: Double? = null
    var title: String? = null
    var subtitle: String? = null
    var gmaps_url: String? = null
    var amplitude_event: AnalyticsEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index i selects the i-th name in options, so these branches must follow its order.
      when (reader.selectName(options)) {
        0 -> ordinal = nullableStringAdapter.fromJson(reader)
        1 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        3 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> subtitle = nullableStringAdapter.fromJson(reader)
        5 -> gmaps_url = nullableStringAdapter.fromJson(reader)
        6 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"latitude":52.37,"title":"Dam"} reaches this point with longitude still null,
    // so missingProperty reports longitude. ordinal, subtitle, gmaps_url and amplitude_event stay
    // null without any error.
    return MapLocation(
        ordinal = ordinal,
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        gmaps_url = gmaps_url,
        amplitude_event = amplitude_event
    )
  }

  /**
   * Null optional fields are still passed to their adapters, and whether their keys appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MapLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ordinal")
    nullableStringAdapter.toJson(writer, value_.ordinal)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("gmaps_url")
    nullableStringAdapter.toJson(writer, value_.gmaps_url)
    writer.name("amplitude_event")
    nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
    writer.endObject()
  }
}
