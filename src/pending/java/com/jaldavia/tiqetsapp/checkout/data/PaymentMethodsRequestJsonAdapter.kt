/*
 * Converts PaymentMethodsRequest to and from a JSON object through Moshi. Reading walks the
 * object's names against a prebuilt options table and keeps the last value seen for each known
 * field. Unknown names are skipped. The request is only built after endObject, so both fields must
 * be present and non-null. Writing always emits order_uuid and then return_url.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodsRequest>() {
    /**
     * Index 0 maps to order_uuid and 1 to return_url, and selectName returns -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_uuid", "return_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "order_uuid")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodsRequest)"

    override fun fromJson(reader: JsonReader): PaymentMethodsRequest {
        var order_uuid: String? = null
        var return_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order_uuid = stringAdapter.fromJson(reader)
                    if (order_uuid == null) {
                        // An explicit JSON null fails here, before the absence check at
                        // construction.
                        throw Util.unexpectedNull("order_uuid", "order_uuid", reader)
                    }
                }
                1 -> {
                    return_url = stringAdapter.fromJson(reader)
                    if (return_url == null) {
                        throw Util.unexpectedNull("return_url", "return_url",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave its value
                    // as the next token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"order_uuid":"a"}, return_url is still null here, so a missing-property
        // error is thrown.
        return PaymentMethodsRequest(
            order_uuid = order_uuid ?: throw Util.missingProperty("order_uuid", "order_uuid",
                reader),
            return_url = return_url ?: throw Util.missingProperty("return_url", "return_url",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_uuid")
        stringAdapter.toJson(writer, value.order_uuid)
        writer.name("return_url")
        stringAdapter.toJson(writer, value.return_url)
        writer.endObject()
    }
}
