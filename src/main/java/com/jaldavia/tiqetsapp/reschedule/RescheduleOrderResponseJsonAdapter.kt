/*
 * Converts RescheduleOrderResponse to and from a JSON object with the single key
 * rescheduling_status. fromJson skips any other key and never requires the status. A missing key,
 * an explicit null and an empty object {} all produce a response whose status is null. toJson
 * always writes the key, even when the status is null.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ClassJsonAdapter for [RescheduleOrderResponse].
 */
public class RescheduleOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RescheduleOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rescheduling_status")

    /**
     * No annotations are passed here, so whichever adapter Moshi provides for the Status type
     * decides how status strings, including unrecognised ones, are read.
     */
    private val nullableStatusAdapter: JsonAdapter<RescheduleOrderResponse.Status?> =
            moshi.adapter<RescheduleOrderResponse.Status?>(RescheduleOrderResponse.Status::class.java,
            emptySet(), "rescheduling_status")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RescheduleOrderResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): RescheduleOrderResponse {
        var rescheduling_status: RescheduleOrderResponse.Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows, unlike the required fields in the request adapter, so a
                // null from the status adapter is stored as it is.
                0 -> rescheduling_status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RescheduleOrderResponse(
            rescheduling_status = rescheduling_status,
        )
    }

    /**
     * Throws on a null response rather than writing a JSON null; wrap the adapter with nullSafe()
     * to allow one.
     */
    public override fun toJson(writer: JsonWriter, value: RescheduleOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rescheduling_status")
        nullableStatusAdapter.toJson(writer, value.rescheduling_status)
        writer.endObject()
    }
}
