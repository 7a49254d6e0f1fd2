/*
 * Reads and writes PaymentMethodsResponse as a single-field JSON object through Moshi. fromJson
 * loops over the object's names, stores payment_method_data when it matches, and discards any
 * other key together with its value. It builds the response once the object closes. toJson writes
 * that same one field back out.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodsResponse>() {
    /**
     * selectName returns 0 for payment_method_data and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "payment_method_data")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodsResponse)"

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        var payment_method_data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payment_method_data = stringAdapter.fromJson(reader)
                    if (payment_method_data == null) {
                        // A present but null value is rejected, since the property is non-nullable
                        // in the data class.
                        throw Util.unexpectedNull("payment_method_data",
                            "payment_method_data", reader)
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
        // If the key never appeared, as in {"other":1}, the variable is still null and a
        // missing-property error is thrown instead.
        return PaymentMethodsResponse(
            payment_method_data = payment_method_data ?:
                    throw Util.missingProperty("payment_method_data", "payment_method_data",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method_data")
        stringAdapter.toJson(writer, value.payment_method_data)
        writer.endObject()
    }
}
