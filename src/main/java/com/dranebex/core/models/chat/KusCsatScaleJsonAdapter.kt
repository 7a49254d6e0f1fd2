/*
 * Converts KusCsatScale to and from a JSON object with keys labelHigh, labelLow, type and options,
 * handing each value to an adapter taken from the Moshi instance. fromJson fills local holders as
 * keys arrive in any order and skips unknown keys. It builds the object only after the whole JSON
 * object is read, so a missing key or an explicit null for any field throws.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KusCsatScaleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusCsatScale>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson rely on that order: labelHigh is 0 and options is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("labelHigh", "labelLow", "type",
      "options")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "labelHigh")

  private val kusSatisfactionScaleTypeAdapter:
      JsonAdapter<KusSatisfactionScaleType> =
      moshi.adapter(KusSatisfactionScaleType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "options")

  public override fun toString(): String =
      buildString(34) {
          append("GeneratedJsonAdapter(").append("KusCsatScale").append(')')
      }

  public override fun fromJson(reader: JsonReader): KusCsatScale {
    var labelHigh: String? = null
    var labelLow: String? = null
    var type: KusSatisfactionScaleType? = null
    // The trailing underscore keeps this local from shadowing the options field that holds the key
    // list.
    var options_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> labelHigh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelHigh",
            "labelHigh", reader)
        1 -> labelLow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelLow",
            "labelLow", reader)
        2 -> type = kusSatisfactionScaleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // The error reports the Kotlin property name and the JSON key separately, because the
        // local was renamed.
        3 -> options_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A holder that is still null here means its key never appeared, because explicit nulls
    // already threw inside the loop.
    return KusCsatScale(
        labelHigh = labelHigh ?: throw Util.missingProperty("labelHigh", "labelHigh", reader),
        labelLow = labelLow ?: throw Util.missingProperty("labelLow", "labelLow", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusCsatScale?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written every time, in the same order as the options list.
    writer.beginObject()
    writer.name("labelHigh")
    stringAdapter.toJson(writer, value_.labelHigh)
    writer.name("labelLow")
    stringAdapter.toJson(writer, value_.labelLow)
    writer.name("type")
    kusSatisfactionScaleTypeAdapter.toJson(writer, value_.type)
    writer.name("options")
    intAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
