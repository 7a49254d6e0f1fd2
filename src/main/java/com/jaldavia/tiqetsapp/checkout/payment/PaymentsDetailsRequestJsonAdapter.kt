/*
 * Moshi adapter that maps PaymentsDetailsRequest to and from a JSON object with a single string
 * field, action_component_data. fromJson matches keys by name, skips unknown keys, and throws if
 * the field is null or absent; toJson writes that one field and throws on a null request.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentsDetailsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsDetailsRequest>() {

    /**
     * selectName returns an index into this list: 0 means action_component_data and -1 means any
     * other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action_component_data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action_component_data")

    override fun fromJson(reader: JsonReader): PaymentsDetailsRequest {
        var action_component_data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, while a missing key is only
                // detected after the object ends.
                0 -> action_component_data =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action_component_data",
                        "action_component_data", reader
                    )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"x":1} leaves the local variable null, so missingProperty is thrown here.
        return PaymentsDetailsRequest(
            action_component_data = action_component_data
                ?: throw Util.missingProperty("action_component_data", "action_component_data",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentsDetailsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_component_data")
        stringAdapter.toJson(writer, value_.action_component_data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentsDetailsRequest)"
    }
}
