/*
 * Converts AccountResponse to and from a JSON object with Moshi, passing each field to an adapter
 * got from the Moshi instance. Reading matches each key against a prebuilt options table, so key
 * order in the input does not matter, and unknown keys are skipped. It checks that success was
 * present only after the whole object has been consumed. Writing emits success, then msg.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "msg")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AccountResponse {
    var success: Boolean? = null
    var msg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for success, 1 for msg) or -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null for success fails here at once, while a missing success key is only
            // caught after the loop.
            success = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("success", "success", reader)
        }
        1 -> {
            msg = nullableStringAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"msg":"x"} reaches this point with success still null and throws
    // missingProperty.
    return AccountResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        msg = msg
    )
  }

  public override fun toJson(writer: JsonWriter, value: AccountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.endObject()
  }
}
