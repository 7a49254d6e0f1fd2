/*
 * Converts EmailLoginStartRequest to and from a JSON object with one required "email" string.
 * fromJson reads the keys one by one, keeps "email" and skips everything else, then builds the
 * request; toJson writes that single field back.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailLoginStartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmailLoginStartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): EmailLoginStartRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "email" throws here, while a key that is missing entirely fails only
          // after the loop ends.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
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
    // Any object without an "email" key, including an empty one, ends in a missing-property
    // exception.
    return EmailLoginStartRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EmailLoginStartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmailLoginStartRequest)"
}
