/*
 * Moshi adapter for KusSchedule that maps keys by index, requires name, hours, timezone and
 * default, and writes all seven keys back. The JSON key default is stored in the Kotlin property
 * enabled. The adapter field, the local and the error messages use enabled, while the key in the
 * JSON stays default.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusSchedule: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<KusSchedule>() {
  /**
   * Index 5 is the JSON key default, read into enabled; this order drives the when branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "name", "hours", "timezone", "default", "holidays")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val rawJsonAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * JSON object keys are strings, so the map adapter reads each key through the Int adapter,
   * turning "1" into 1; Int::class.javaObjectType gives Integer, which generic type arguments need
   * instead of primitive int.
   */
  private val hoursAdapter: JsonAdapter<Map<Int, List<List<Int>>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType))), emptySet(), "hours")

  private val timezoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timezone")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  /**
   * holidays is the only nullable collection, so when missing or null it stays null rather than
   * becoming an empty list.
   */
  private val holidaysAdapter: JsonAdapter<List<KusSchedule.KusHoliday>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusSchedule.KusHoliday::class.java), emptySet(), "holidays")

  override fun toString(): String = "GeneratedJsonAdapter(KusSchedule)"

  override fun fromJson(reader: JsonReader): KusSchedule {
    var id: String? = null
    var rawJson: Any? = null
    var name: String? = null
    var hours: Map<Int, List<List<Int>>>? = null
    var timezone: String? = null
    var enabled: Boolean? = null
    var holidays: List<KusSchedule.KusHoliday>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> rawJson = rawJsonAdapter.fromJson(reader)
        2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> hours = hoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours", "hours", reader)
        4 -> timezone = timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
        // The error names both the property enabled and the JSON key default, so a message points
        // to each.
        5 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "default", reader)
        6 -> holidays = holidaysAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here after endObject, so a payload lacking name gives a
    // missing-property error for name, while holidays, id and rawJson may be absent.
    return KusSchedule(
        id = id,
        rawJson = rawJson,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "default", reader),
        holidays = holidays
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    rawJsonAdapter.toJson(writer, value_.rawJson)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("hours")
    hoursAdapter.toJson(writer, value_.hours)
    writer.name("timezone")
    timezoneAdapter.toJson(writer, value_.timezone)
    // Writes enabled back under the key default, so the output reads back through fromJson.
    writer.name("default")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("holidays")
    holidaysAdapter.toJson(writer, value_.holidays)
    writer.endObject()
  }
}
