/*
 * Converts CancelOrderResponse to and from JSON with one optional field. The status is handled by
 * whatever adapter Moshi supplies for the Status enum. Unlike the request adapter, this one makes
 * no null or missing check, so an absent or null field yields a response with a null status.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancelOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cancellation_status")
    private val nullableStatusAdapter: JsonAdapter<CancelOrderResponse.Status?> =
        moshi.adapter(CancelOrderResponse.Status::class.java, emptySet(), "cancellation_status")
    
    override fun fromJson(reader: JsonReader): CancelOrderResponse {
        var cancellation_status: CancelOrderResponse.Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, so the last one read wins.
                0 ->
                    cancellation_status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancelOrderResponse(
                cancellation_status = cancellation_status
            )
    }
    
    override fun toJson(writer: JsonWriter, value_: CancelOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when the status is null, and the null is passed on to the
        // status adapter.
        writer.name("cancellation_status")
        nullableStatusAdapter.toJson(writer, value_.cancellation_status)
        writer.endObject()
    }
    
    /**
     * The capacity of 41 is the exact length of the appended label.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(CancelOrderResponse)")
    }
}
