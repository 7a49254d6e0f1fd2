/*
 * This Moshi adapter reads and writes InstallReferrerRequest as an object with the single string
 * key referrer_url, delegating the value to a String adapter.
 */
package com.jaldavia.tiqetsapp.installreferrer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for the request that sends the referrer url to API
 */
class InstallReferrerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstallReferrerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referrer_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referrer_url")

  override fun fromJson(reader: JsonReader): InstallReferrerRequest {
    var referrerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for referrer_url and -1 for any other key, whose name and value are
      // skipped.
      when (reader.selectName(options)) {
        // A JSON null for the key throws instead of yielding null, and a repeated key keeps the
        // last value.
        0 -> referrerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "referrer_url", "referrer_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without referrer_url, such as {}, throws a missing-property error.
    return InstallReferrerRequest(
        referrerUrl ?: throw Util.missingProperty("referrer_url", "referrer_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstallReferrerRequest?) {
    // A null request cannot be written here; callers needing null must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referrer_url")
    stringAdapter.toJson(writer, value.referrer_url)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(")
    append("InstallReferrerRequest")
    append(')')
  }
}
