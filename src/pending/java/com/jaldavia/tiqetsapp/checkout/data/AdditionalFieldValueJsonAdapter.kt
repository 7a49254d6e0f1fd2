/*
 * Converts AdditionalFieldValue to and from a JSON object whose keys are "name" and "value", both
 * strings. fromJson collects the keys in any order into nullable locals and builds the object only
 * after endObject, so a key present as null and a key left out fail with different Moshi errors.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalFieldValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalFieldValue>() {
  /**
   * selectName returns an index into this list, so the when branches 0 and 1 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AdditionalFieldValue").append(')')
    }

  override fun fromJson(reader: JsonReader): AdditionalFieldValue {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value; an unknown key is skipped along with its whole
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdditionalFieldValue(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalFieldValue?) {
    // Null is rejected rather than written as JSON null; callers that need null must wrap this
    // adapter with nullSafe().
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
