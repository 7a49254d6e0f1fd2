/*
 * Converts the cancellation screen's Data object to and from JSON with Moshi, handling three
 * required properties. The constructor resolves a String adapter and a Reasons adapter once, and
 * every fromJson and toJson call reuses them. Reading collects values into nullable locals as keys
 * arrive in any order, then checks that all three are present before building Data. Writing emits
 * them in one fixed order.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderCancellationScreenResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderCancellationScreenResponse.Data>() {
    /**
     * selectName returns the position of the key in this list, so this order must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cancellation_deadline_message",
        "cancellation_reason_info",
        "refund_info_message"
    )

    /**
     * One String adapter serves both string properties; the name passed here is only the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "cancellation_deadline_message"
    )

    private val reasonsAdapter: JsonAdapter<OrderCancellationScreenResponse.Reasons> =
        moshi.adapter(
            OrderCancellationScreenResponse.Reasons::class.java, emptySet(),
            "cancellation_reason_info"
        )

    /**
     * Capacity 58 is the exact length of the result: 21 characters for the prefix, 36 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OrderCancellationScreenResponse.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCancellationScreenResponse.Data {
        var cancellation_deadline_message: String? = null
        var cancellation_reason_info: OrderCancellationScreenResponse.Reasons? = null
        var refund_info_message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    cancellation_deadline_message = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, whereas an absent key is caught
                    // only after endObject.
                    if (cancellation_deadline_message == null) {
                        throw Util.unexpectedNull(
                            "cancellation_deadline_message",
                            "cancellation_deadline_message", reader
                        )
                    }
                }
                1 -> {
                    cancellation_reason_info = reasonsAdapter.fromJson(reader)
                    if (cancellation_reason_info == null) {
                        throw Util.unexpectedNull(
                            "cancellation_reason_info",
                            "cancellation_reason_info", reader
                        )
                    }
                }
                2 -> {
                    refund_info_message = stringAdapter.fromJson(reader)
                    if (refund_info_message == null) {
                        throw Util.unexpectedNull(
                            "refund_info_message", "refund_info_message",
                            reader
                        )
                    }
                }
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so an empty object {} is reported as missing
        // cancellation_deadline_message.
        if (cancellation_deadline_message == null) {
            throw Util.missingProperty("cancellation_deadline_message",
                "cancellation_deadline_message", reader)
        }
        if (cancellation_reason_info == null) {
            throw Util.missingProperty("cancellation_reason_info", "cancellation_reason_info",
                    reader)
        }
        if (refund_info_message == null) {
            throw Util.missingProperty("refund_info_message", "refund_info_message", reader)
        }
        return OrderCancellationScreenResponse.Data(
            cancellation_deadline_message, cancellation_reason_info, refund_info_message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderCancellationScreenResponse.Data?
    ) {
        // Null is refused rather than written as JSON null; wrapping the adapter with nullSafe()
        // handles null before this point is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellation_deadline_message")
        stringAdapter.toJson(writer, value_.cancellation_deadline_message)
        writer.name("cancellation_reason_info")
        reasonsAdapter.toJson(writer, value_.cancellation_reason_info)
        writer.name("refund_info_message")
        stringAdapter.toJson(writer, value_.refund_info_message)
        writer.endObject()
    }
}
