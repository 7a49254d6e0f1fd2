/*
 * Reads and writes AdditionalFieldValue as a JSON object with the keys name and value, using one
 * shared String adapter for both. fromJson collects both keys in any order, skips unknown ones,
 * and rejects null or missing values. toJson writes name, then value.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.internal.Util

class AdditionalFieldValueJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AdditionalFieldValue>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("name", "value")

  /**
   * One adapter serves both properties because each is a non-null String.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(AdditionalFieldValue)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): AdditionalFieldValue {
    var name: kotlin.String? = null
    var value_: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)

        // Key index 1 is value; e.g. {"name":"a","value":null} throws here instead of at the later
        // missing-property check.
        1 -> value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here; e.g. {"name":"a"} fails on value.
    return AdditionalFieldValue(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: AdditionalFieldValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
