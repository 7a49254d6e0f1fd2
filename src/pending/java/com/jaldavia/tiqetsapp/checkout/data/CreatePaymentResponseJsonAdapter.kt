/*
 * Converts CreatePaymentResponse to and from JSON, reading action through a nullable String
 * adapter and result_code through a non-null one. fromJson accepts keys in any order and skips
 * unknown ones. A missing or null action stays null, while result_code must be present and
 * non-null or reading fails. toJson writes action and then result_code.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("action", "result_code")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "action")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "result_code")

  override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentResponse)"

  override fun fromJson(reader: JsonReader): CreatePaymentResponse {
    var action: String? = null
    var result_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike result_code, a JSON null is accepted here; if the key repeats, the last value
        // wins.
        0 -> action = nullableStringAdapter.fromJson(reader)
        1 -> {
          result_code = stringAdapter.fromJson(reader)
          if (result_code == null) {
            throw Util.unexpectedNull("result_code", "result_code", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check covers a result_code key that never appeared; a null value was already rejected
    // inside the loop.
    if (result_code == null) {
      throw Util.missingProperty("result_code", "result_code", reader)
    }
    return CreatePaymentResponse(
      action = action,
      result_code = result_code
    )
  }

  override fun toJson(writer: JsonWriter, response: CreatePaymentResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, response.action)
    writer.name("result_code")
    stringAdapter.toJson(writer, response.result_code)
    writer.endObject()
  }
}
