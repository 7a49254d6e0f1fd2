/*
 * Reads and writes AdditionalParticipantData as a JSON object with "variant_id" (a string) and
 * "fields" (an array of field objects). The list adapter comes from Moshi for
 * List<AdditionalFieldValue>, so each array element goes through whatever adapter Moshi resolves
 * for AdditionalFieldValue. Both keys are required and neither may be null.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionalParticipantDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalParticipantData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variant_id", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variant_id")

  /**
   * Built from a parameterized List type so that decoding each element is delegated; an exception
   * from any element stops the whole read.
   */
  private val listOfAdditionalFieldValueAdapter: JsonAdapter<List<AdditionalFieldValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalFieldValue::class.java),
      emptySet(), "fields")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AdditionalParticipantData").append(')')
    }

  override fun fromJson(reader: JsonReader): AdditionalParticipantData {
    var variant_id: String? = null
    var fields: List<AdditionalFieldValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is variant_id, 1 is fields, and -1 is any key not in options.
      when (reader.selectName(options)) {
        0 -> variant_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant_id",
            "variant_id", reader)
        1 -> fields = listOfAdditionalFieldValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only here, after the whole object is consumed; for example
    // {"variant_id":"v1"} reads up to endObject and then fails on the missing "fields".
    return AdditionalParticipantData(
      variant_id = variant_id ?: throw Util.missingProperty("variant_id", "variant_id", reader),
      fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalParticipantData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variant_id")
    stringAdapter.toJson(writer, value_.variant_id)
    writer.name("fields")
    listOfAdditionalFieldValueAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
