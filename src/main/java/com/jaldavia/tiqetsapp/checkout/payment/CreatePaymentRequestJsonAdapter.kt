/*
 * Reads and writes CreatePaymentRequest as a JSON object whose three keys are all non-null
 * strings. fromJson collects values in any key order into local slots and constructs the object
 * only after endObject, throwing when a key is null or absent. toJson writes the keys in a fixed
 * order through a single shared string adapter.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePaymentRequest>() {
    /**
     * The indices 0 to 2 that selectName returns follow this order and choose the when branches
     * below.
     */
    private val options = JsonReader.Options.of("basket_uuid",
        "return_url", "payment_component_data_json")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "basket_uuid")

    override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentRequest)"

    override fun fromJson(reader: JsonReader): CreatePaymentRequest {
        var basket_uuid: String? = null
        var return_url: String? = null
        var payment_component_data_json: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> basket_uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basket_uuid",
                    "basket_uuid", reader)
                1 -> return_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return_url",
                    "return_url", reader)
                // Each value is read as a plain string, so payment_component_data_json has to
                // arrive already encoded as a JSON string, not as a nested object.
                2 -> payment_component_data_json =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_component_data_json",
                        "payment_component_data_json", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are discarded together with their values, so extra fields do
                    // not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with only basket_uuid and return_url fails here with missingProperty
        // for payment_component_data_json.
        return CreatePaymentRequest(
            basket_uuid = basket_uuid ?: throw Util.missingProperty("basket_uuid", "basket_uuid", reader),
            return_url = return_url ?: throw Util.missingProperty("return_url", "return_url", reader),
            payment_component_data_json = payment_component_data_json
                ?: throw Util.missingProperty("payment_component_data_json", "payment_component_data_json", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basket_uuid")
        stringAdapter.toJson(writer, value_.basket_uuid)
        writer.name("return_url")
        stringAdapter.toJson(writer, value_.return_url)
        writer.name("payment_component_data_json")
        stringAdapter.toJson(writer, value_.payment_component_data_json)
        writer.endObject()
    }
}
