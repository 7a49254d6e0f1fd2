/*
 * Moshi adapter for PaymentsDetailsResponse that reads action as an optional string and
 * result_code as a required one, ignoring any other keys. toJson always writes both fields, and it
 * throws when the response itself is null.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentsDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsDetailsResponse>() {

    /**
     * The order of this list sets the selectName indices: 0 is action, 1 is result_code, and -1 is
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "result_code"
    )

    /**
     * The nullable adapter lets action be null or absent, which the drop-in service treats as a
     * finished payment.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "result_code")

    override fun fromJson(reader: JsonReader): PaymentsDetailsResponse {
        var action: String? = null
        var result_code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                // Example: {"action":null} throws missingProperty for result_code, while
                // {"result_code":"R"} yields action null and result_code R.
                1 -> result_code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result_code",
                        "result_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentsDetailsResponse(
            action = action,
            result_code = result_code
                ?: throw Util.missingProperty("result_code", "result_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentsDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // action is written as JSON null when it is absent, so the key is always present.
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("result_code")
        stringAdapter.toJson(writer, value_.result_code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentsDetailsResponse)"
    }
}
