/*
 * Maps DownloadPdf to and from a JSON object with the single boolean key is_printing_required.
 * fromJson scans every key, skips unknown ones and keeps the last value of the flag. The object is
 * built only if the flag appeared, so an empty object fails with missingProperty. toJson rejects a
 * null DownloadPdf and writes just that one key.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DownloadPdfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DownloadPdf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_printing_required")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "is_printing_required")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DownloadPdf").append(')') }

  override fun fromJson(reader: JsonReader): DownloadPdf {
    // This is a nullable Boolean so that null can mark the flag as not yet seen, which is distinct
    // from a real false.
    var is_printing_required: Boolean?
    reader.beginObject()
    is_printing_required = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> is_printing_required = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("is_printing_required", "is_printing_required", reader)
      }
    }
    reader.endObject()
    return DownloadPdf(is_printing_required = is_printing_required ?: throw
        Util.missingProperty("is_printing_required", "is_printing_required", reader))
  }

  override fun toJson(writer: JsonWriter, pdf: DownloadPdf?) {
    if (pdf == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_printing_required")
    booleanAdapter.toJson(writer, pdf.is_printing_required)
    writer.endObject()
  }
}
