/*
 * Reads and writes OrderCancellationScreenResponse as JSON with Moshi's streaming API. fromJson
 * walks the object once, matching each key to an index in a fixed option list. It reads both
 * strings through one shared String adapter and the reason block through a Data adapter from the
 * supplied Moshi, then builds the response after the object closes. toJson writes the three fields
 * in a fixed order.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderCancellationScreenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderCancellationScreenResponse>() {
  /**
   * selectName returns 0, 1 and 2 in this order, so the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "product_title", "reason_response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product_id")

  private val nullableDataAdapter: JsonAdapter<OrderCancellationScreenResponse.Data?> =
      moshi.adapter(OrderCancellationScreenResponse.Data::class.java, emptySet(), "reason_response")

  override fun toString(): String = "GeneratedJsonAdapter(OrderCancellationScreenResponse)"

  override fun fromJson(reader: JsonReader): OrderCancellationScreenResponse {
    // Locals start null so a key never seen can be told apart from one that was read; a repeated
    // key overwrites the earlier value.
    var product_id: String? = null
    var product_title: String? = null
    var reason_response: OrderCancellationScreenResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // An explicit JSON null for a required string fails here, whereas a missing key fails only
        // after the loop.
        product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id", "product_id",
            reader)
      }
      1 -> {
        product_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_title",
            "product_title", reader)
      }
      2 -> {
        reason_response = nullableDataAdapter.fromJson(reader)
      }
      }
    }
    reader.endObject()
    return OrderCancellationScreenResponse(
        product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
        product_title = product_title ?: throw Util.missingProperty("product_title", "product_title",
            reader),
        reason_response = reason_response
    )
  }

  override fun toJson(writer: JsonWriter, response: OrderCancellationScreenResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, response.product_id)
    writer.name("product_title")
    stringAdapter.toJson(writer, response.product_title)
    writer.name("reason_response")
    nullableDataAdapter.toJson(writer, response.reason_response)
    writer.endObject()
  }
}
