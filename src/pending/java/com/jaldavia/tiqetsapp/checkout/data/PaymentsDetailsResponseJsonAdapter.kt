/*
 * Reads and writes PaymentsDetailsResponse through Moshi, treating action as optional and
 * result_code as required. Both fields go through String adapters, but only result_code is checked
 * for null. A missing action key or a JSON null action leaves the property null. result_code must
 * appear with a non-null value. toJson writes both keys in fixed order, action first.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentsDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentsDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "result_code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result_code")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentsDetailsResponse)"

    override fun fromJson(reader: JsonReader): PaymentsDetailsResponse {
        var action: String? = null
        var result_code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"result_code":"ok"} or
                // {"action":null,"result_code":"ok"} both yield action = null without error.
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> {
                    result_code = stringAdapter.fromJson(reader)
                    if (result_code == null) {
                        // A JSON null for result_code fails here, while a missing key fails later
                        // at construction.
                        throw Util.unexpectedNull("result_code", "result_code", reader)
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
        return PaymentsDetailsResponse(
            action = action,
            result_code = result_code ?: throw Util.missingProperty("result_code", "result_code",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentsDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("result_code")
        stringAdapter.toJson(writer, value.result_code)
        writer.endObject()
    }
}
