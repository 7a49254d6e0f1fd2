/*
 * Moshi adapter that converts PaymentMethodsRequest to and from a JSON object with two required
 * string keys. fromJson collects each known key into a local variable and builds the request only
 * after the object ends, while toJson writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PaymentMethodsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsRequest>() {
    /**
     * The key order sets the indexes that selectName returns, which the when branches below rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basket_uuid", "return_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "basket_uuid")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentMethodsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodsRequest {
        var basket_uuid: String? = null
        var return_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a key fails here with unexpectedNull.
                0 -> basket_uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basket_uuid",
                            "basket_uuid", reader)
                1 -> return_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return_url",
                            "return_url", reader)
            }
        }
        reader.endObject()
        // A key that never appeared fails here, so {"basket_uuid":"b"} throws missingProperty for
        // return_url.
        return PaymentMethodsRequest(
                basket_uuid = basket_uuid ?: throw Util.missingProperty("basket_uuid", "basket_uuid", reader),
                return_url = return_url ?: throw Util.missingProperty("return_url", "return_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodsRequest?) {
        if (value_ == null) {
            // A null request cannot be written, and callers need nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basket_uuid")
        stringAdapter.toJson(writer, value_.basket_uuid)
        writer.name("return_url")
        stringAdapter.toJson(writer, value_.return_url)
        writer.endObject()
    }
}
