/*
 * Converts the Reasons object, a header string plus a list of Reason values, to and from JSON with
 * Moshi. The list adapter is built from a parameterized List<Reason> type, so each element goes
 * through the Reason adapter that the Moshi instance supplies. fromJson accepts the keys in any
 * order, skips unknown ones, and requires both keys to be present and non-null. toJson writes
 * header and then reasons.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderCancellationScreenResponse_ReasonsJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderCancellationScreenResponse.Reasons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "reasons")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "header"
    )

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java lookup
     * would lose to erasure.
     */
    private val listOfReasonAdapter: JsonAdapter<List<OrderCancellationScreenResponse.Reason>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                OrderCancellationScreenResponse.Reason::class.java), emptySet(),
            "reasons"
        )

    /**
     * Capacity 61 is made up of 21 prefix characters, 39 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("OrderCancellationScreenResponse.Reasons")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCancellationScreenResponse.Reasons {
        var header: String? = null
        var reasons: List<OrderCancellationScreenResponse.Reason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = stringAdapter.fromJson(reader)
                    if (header == null) {
                        throw Util.unexpectedNull("header_", "header", reader
                        )
                    }
                }
                1 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null throws
                    // below.
                    reasons = listOfReasonAdapter.fromJson(reader)
                    if (reasons == null) {
                        throw Util.unexpectedNull("reasons", "reasons", reader)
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
        // Missing keys are reported header first, so an object that lacks both keys fails on
        // header.
        if (header == null) {
            throw Util.missingProperty("header_", "header", reader)
        }
        if (reasons == null) {
            throw Util.missingProperty("reasons", "reasons", reader)
        }
        return OrderCancellationScreenResponse.Reasons(header,
            reasons)
    }

    override fun toJson(writer: JsonWriter, value_: OrderCancellationScreenResponse.Reasons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("reasons")
        listOfReasonAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }
}
