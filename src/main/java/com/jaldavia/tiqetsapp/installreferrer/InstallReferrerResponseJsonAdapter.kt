/*
 * Converts InstallReferrerResponse to and from JSON with Moshi, and both fields are required.
 * fromJson walks the object once, matches keys through a prebuilt Options table and skips unknown
 * keys. It builds the response only after the closing brace. toJson writes the same two keys in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.installreferrer

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the answer to the referrer upload: the event name and parameters to log.
 */
class InstallReferrerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstallReferrerResponse>() {
  /**
   * Index order matters here: selectName returns 0 for name and 1 for parameters, which matches
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "parameters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val mapOfStringAnalyticsValueAdapter: JsonAdapter<Map<String, AnalyticsValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, AnalyticsValue::class.java),
      emptySet(), "parameters")

  override fun fromJson(reader: JsonReader): InstallReferrerResponse {
    var name: String? = null
    var parameters: Map<String, AnalyticsValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull right here. An absent key is caught only
        // after the loop, by missingProperty. For example, {"parameters":{}} fails because name is
        // missing.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> parameters = mapOfStringAnalyticsValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "parameters", "parameters", reader)
        -1 -> {
          // Unknown keys are dropped: the name and its whole value, even a nested object, are
          // skipped, so later keys are still read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstallReferrerResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        parameters = parameters ?: throw Util.missingProperty("parameters", "parameters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstallReferrerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("parameters")
    mapOfStringAnalyticsValueAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstallReferrerResponse)"
}
