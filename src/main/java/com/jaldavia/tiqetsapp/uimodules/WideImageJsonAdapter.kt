/*
 * Reads and writes WideImage as a JSON object with a single image_url key. On read it skips any
 * other keys and throws when the URL is null or absent.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Top-level class for generated adapters for [WideImage].
 */
public class WideImageJsonAdapter(moshi: Moshi) : JsonAdapter<WideImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image_url")

  public override fun fromJson(reader: JsonReader): WideImage {
    var image_url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, and a missing key is caught after the loop. If the key
        // repeats, the last value wins.
        0 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
            "image_url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"image_url":"a","w":3} yields WideImage("a"), while {"w":3} throws
    // missingProperty.
    return WideImage(
        image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WideImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.image_url)
    writer.endObject()
  }

  /**
   * 31 is the total of 21 + 9 + 1 characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WideImage").append(')') }
}
