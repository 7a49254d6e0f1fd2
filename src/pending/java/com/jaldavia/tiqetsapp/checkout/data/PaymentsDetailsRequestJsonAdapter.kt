/*
 * Serializes PaymentsDetailsRequest with Moshi as a two-field JSON object. fromJson accepts
 * order_uuid and action_component_data in any order, keeps the last value if a key repeats, and
 * ignores unrecognized keys. It constructs the request only after the closing brace, so both
 * values must have been supplied as non-null strings. toJson always writes order_uuid first, then
 * action_component_data.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentsDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentsDetailsRequest>() {
    /**
     * Option positions drive the when branches below: 0 is order_uuid and 1 is
     * action_component_data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_uuid",
        "action_component_data")

    /**
     * A single String adapter is shared by both fields because they have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "order_uuid")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentsDetailsRequest)"

    override fun fromJson(reader: JsonReader): PaymentsDetailsRequest {
        var order_uuid: String? = null
        var action_component_data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order_uuid = stringAdapter.fromJson(reader)
                    if (order_uuid == null) {
                        throw Util.unexpectedNull("order_uuid", "order_uuid", reader)
                    }
                }
                1 -> {
                    action_component_data = stringAdapter.fromJson(reader)
                    if (action_component_data == null) {
                        // A JSON null for this key throws immediately instead of being stored.
                        throw Util.unexpectedNull("action_component_data",
                            "action_component_data", reader)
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
        // For input like {"order_uuid":"x"}, action_component_data is still null here, so
        // construction throws a missing-property error.
        return PaymentsDetailsRequest(
            order_uuid = order_uuid ?: throw Util.missingProperty("order_uuid", "order_uuid",
                reader),
            action_component_data = action_component_data ?:
                    throw Util.missingProperty("action_component_data",
                "action_component_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentsDetailsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_uuid")
        stringAdapter.toJson(writer, value.order_uuid)
        writer.name("action_component_data")
        stringAdapter.toJson(writer, value.action_component_data)
        writer.endObject()
    }
}
