/*
 * Converts SmallHeader to and from a JSON object with a single "title" key, matching field names
 * against a prebuilt options list and passing the value to the String adapter Moshi provides.
 * Reading skips unknown keys but rejects a title that is null or absent, and writing refuses a
 * null header.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmallHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<SmallHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): SmallHeader {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "title" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "title" appears more than once, the last value read is kept.
    return SmallHeader(
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SmallHeader?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SmallHeader)"
}
