/*
 * Converts CancelOrderRequest to and from a JSON object with two string fields, reading them in
 * any order and skipping unknown names. Both fields are required: a JSON null throws at once, and
 * a field that never appears throws after the object ends. Writing always emits both names, in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CancelOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelOrderRequest>() {
    /**
     * selectName returns 0 or 1 by position in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("order_reference_id", "cancellation_reason_id")
    /**
     * One String adapter serves both fields, since they share the type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "order_reference_id")
    
    override fun fromJson(reader: JsonReader): CancelOrderRequest {
        // The locals stay null until their name is read, which is how a missing field is detected
        // after the loop.
        var order_reference_id: String? = null
        var cancellation_reason_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order_reference_id = stringAdapter.fromJson(reader)
                    if (order_reference_id == null) {
                        throw Util.unexpectedNull("order_reference_id", "order_reference_id", reader)
                    }
                }
                1 -> {
                    cancellation_reason_id = stringAdapter.fromJson(reader)
                    if (cancellation_reason_id == null) {
                        throw Util.unexpectedNull("cancellation_reason_id", "cancellation_reason_id",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"order_reference_id":"a"} the loop ends with the reason still null, so
        // missingProperty throws here.
        return CancelOrderRequest(
                order_reference_id = order_reference_id
                        ?: throw Util.missingProperty("order_reference_id", "order_reference_id",
                        reader),
                cancellation_reason_id = cancellation_reason_id
                        ?: throw Util.missingProperty("cancellation_reason_id",
                        "cancellation_reason_id", reader)
            )
    }
    
    override fun toJson(writer: JsonWriter, value_: CancelOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_reference_id")
        stringAdapter.toJson(writer, value_.order_reference_id)
        writer.name("cancellation_reason_id")
        stringAdapter.toJson(writer, value_.cancellation_reason_id)
        writer.endObject()
    }
    
    /**
     * The capacity of 40 is the exact length of the appended label.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(CancelOrderRequest)")
    }
}
