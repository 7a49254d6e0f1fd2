/*
 * Reads and writes CreatePaymentResponse as a JSON object with an optional action string and a
 * required result_code string. fromJson scans keys in any order, skips unknown ones, and checks
 * result_code only after the object closes. toJson writes the action name and then the result_code
 * name, each followed by its value.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePaymentResponse>() {
    /**
     * selectName returns 0 for action and 1 for result_code, matching the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("action",
        "result_code")

    /**
     * Keeps null results, so an explicit "action": null and a missing action key both give a null
     * action.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "result_code")

    override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentResponse)"

    override fun fromJson(reader: JsonReader): CreatePaymentResponse {
        var action: String? = null
        var result_code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                // A null result_code fails here immediately, while input such as {"action":"x"}
                // with no result_code fails later with missingProperty.
                1 -> result_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result_code",
                    "result_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePaymentResponse(
            action = action,
            result_code = result_code ?: throw Util.missingProperty("result_code", "result_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("result_code")
        stringAdapter.toJson(writer, value_.result_code)
        writer.endObject()
    }
}
