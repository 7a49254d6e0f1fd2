/*
 * Moshi adapter for PaymentMethodsResponse, where payment_method_data is a required string and
 * merchant_account is optional. fromJson gathers known keys into local variables, skips the rest,
 * and builds the response after the object ends, while toJson writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PaymentMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsResponse>() {
    /**
     * The key order sets the indexes that selectName returns, which the when branches below rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method_data", "merchant_account")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "payment_method_data")

    /**
     * A separate nullable adapter lets merchant_account accept JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "merchant_account")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PaymentMethodsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        var payment_method_data: String? = null
        var merchant_account: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the input are ignored.
                    reader.skipValue()
                }
                // Only payment_method_data rejects an explicit null.
                0 -> payment_method_data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "payment_method_data", "payment_method_data", reader)
                1 -> merchant_account = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing merchant_account simply stays null, so {"payment_method_data":"x"} parses, but
        // a missing payment_method_data throws missingProperty.
        return PaymentMethodsResponse(
                payment_method_data = payment_method_data ?: throw Util.missingProperty("payment_method_data",
                        "payment_method_data", reader),
                merchant_account = merchant_account
        )
    }

    override fun toJson(writer: JsonWriter, response: PaymentMethodsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method_data")
        stringAdapter.toJson(writer, response.payment_method_data)
        writer.name("merchant_account")
        // A null merchant_account is written as JSON null, and Moshi's serializeNulls setting
        // decides whether that pair appears in the output.
        nullableStringAdapter.toJson(writer, response.merchant_account)
        writer.endObject()
    }
}
