/*
 * Converts MapBoundaries to and from a JSON object with four numeric keys. Reading matches each
 * name against the options table and parses its value with the shared double adapter. Unknown keys
 * are skipped. Once the object ends, all four values must be present. Writing emits the same four
 * keys in a fixed order and refuses a null value.
 */
package com.jaldavia.tiqetsapp.map

import com.squareup.moshi.JsonReader
import e.h.a.l_2 as JsonAdapter
import e.h.a.s_2 as JsonWriter
import e.h.a.u_2 as Moshi
import e.h.a.x.c as Util

class MapBoundariesJsonAdapter(moshi: Moshi) : JsonAdapter<MapBoundaries>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude_min", "latitude_max",
      "longitude_min", "longitude_max")

  /**
   * A single adapter serves all four fields, since all of them are non-null doubles.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude_min")

  override fun toString(): String = "GeneratedJsonAdapter(MapBoundaries)"

  override fun fromJson(reader: JsonReader): MapBoundaries {
    var latitude_min: Double? = null
    var latitude_max: Double? = null
    var longitude_min: Double? = null
    var longitude_max: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name not in options returns -1.
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws at once instead of leaving the field unset. If
        // a key appears twice, the later value wins.
        0 -> latitude_min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "latitude_min", "latitude_min", reader)
        1 -> latitude_max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "latitude_max", "latitude_max", reader)
        2 -> longitude_min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "longitude_min", "longitude_min", reader)
        3 -> longitude_max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "longitude_max", "longitude_max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are found only here, after the whole object has been consumed. Any of the four
    // that is still null throws, naming the missing property.
    return MapBoundaries(
        latitude_min = latitude_min ?: throw Util.missingProperty("latitude_min",
            "latitude_min", reader),
        latitude_max = latitude_max ?: throw Util.missingProperty("latitude_max",
            "latitude_max", reader),
        longitude_min = longitude_min ?: throw Util.missingProperty("longitude_min",
            "longitude_min", reader),
        longitude_max = longitude_max ?: throw Util.missingProperty("longitude_max",
            "longitude_max", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MapBoundaries?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude_min")
    doubleAdapter.toJson(writer, value.latitude_min)
    writer.name("latitude_max")
    doubleAdapter.toJson(writer, value.latitude_max)
    writer.name("longitude_min")
    doubleAdapter.toJson(writer, value.longitude_min)
    writer.name("longitude_max")
    doubleAdapter.toJson(writer, value.longitude_max)
    writer.endObject()
  }
}
