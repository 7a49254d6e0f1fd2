/*
 * Converts CityPageResponse.Header to and from a JSON object holding a single required string,
 * title. fromJson skips every other key and fails if title is absent or explicitly null. toJson
 * writes only the title and refuses a null header.
 */
package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityPageResponse_HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityPageResponse.Header>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CityPageResponse.Header").append(')') }

  /**
   * For {"title":"Paris","subtitle":"x"} the result is Header("Paris"). For {} the missingProperty
   * error is raised after endObject. A repeated title keeps the last value.
   */
  override fun fromJson(reader: JsonReader): CityPageResponse.Header {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CityPageResponse.Header(
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CityPageResponse.Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
