/*
 * Reads and writes Disclaimer as a JSON object with the single key text. fromJson skips every
 * other key and keeps the last text it sees. It fails if text is JSON null or never appears, so an
 * empty object is rejected. toJson refuses a null Disclaimer and writes only the text key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclaimerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Disclaimer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Disclaimer").append(')') }

  override fun fromJson(reader: JsonReader): Disclaimer {
    var text: String?
    reader.beginObject()
    text = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched name is not consumed by selectName, so it must be skipped before its
          // value can be.
          reader.skipName()
          reader.skipValue()
        }
        0 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    return Disclaimer(text = text ?: throw Util.missingProperty("text", "text", reader))
  }

  override fun toJson(writer: JsonWriter, disclaimer: Disclaimer?) {
    if (disclaimer == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, disclaimer.text)
    writer.endObject()
  }
}
