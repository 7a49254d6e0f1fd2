/*
 * Converts CreatePaymentRequest to and from a JSON object with three required string keys, all
 * handled by one shared String adapter. fromJson reads keys in any order and skips unknown ones.
 * It rejects a key whose value is JSON null as soon as that value is read. After the object
 * closes, it rejects any of the three keys that never appeared, so every instance it returns holds
 * all three strings. toJson writes the three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_uuid", "return_url", "payment_component_data_json")
  /**
   * A single adapter serves all three fields because they share the String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "order_uuid")

  override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentRequest)"

  override fun fromJson(reader: JsonReader): CreatePaymentRequest {
    var order_uuid: String? = null
    var return_url: String? = null
    var payment_component_data_json: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          order_uuid = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null value fails here, naming the key, instead of
          // being reported later as missing.
          if (order_uuid == null) {
            throw Util.unexpectedNull("order_uuid", "order_uuid", reader)
          }
        }
        1 -> {
          return_url = stringAdapter.fromJson(reader)
          if (return_url == null) {
            throw Util.unexpectedNull("return_url", "return_url", reader)
          }
        }
        2 -> {
          payment_component_data_json = stringAdapter.fromJson(reader)
          if (payment_component_data_json == null) {
            throw Util.unexpectedNull("payment_component_data_json",
                "payment_component_data_json", reader)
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
    // An absent key leaves its variable null, and the checks run in order, so when several keys
    // are missing only order_uuid, then return_url, then payment_component_data_json is reported
    // first.
    if (order_uuid == null) {
      throw Util.missingProperty("order_uuid", "order_uuid", reader)
    }
    if (return_url == null) {
      throw Util.missingProperty("return_url", "return_url", reader)
    }
    if (payment_component_data_json == null) {
      throw Util.missingProperty("payment_component_data_json", "payment_component_data_json",
          reader)
    }
    return CreatePaymentRequest(
      order_uuid = order_uuid,
      return_url = return_url,
      payment_component_data_json = payment_component_data_json
    )
  }

  override fun toJson(writer: JsonWriter, request: CreatePaymentRequest?) {
    // A null request throws rather than being written as JSON null.
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_uuid")
    stringAdapter.toJson(writer, request.order_uuid)
    writer.name("return_url")
    stringAdapter.toJson(writer, request.return_url)
    writer.name("payment_component_data_json")
    stringAdapter.toJson(writer, request.payment_component_data_json)
    writer.endObject()
  }
}
