/*
 * Converts ImportSharedOrderResponse to and from a JSON object with the single key trip_order_id.
 * The options table and the string adapter are built once per adapter and reused on every call.
 * fromJson walks the object key by key and keeps the last trip_order_id it sees. It skips unknown
 * keys, and it fails on a null or absent value.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportSharedOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImportSharedOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trip_order_id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "trip_order_id")
    /**
     * Capacity 47 is the exact result length: 21 characters of prefix, 25 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ImportSharedOrderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ImportSharedOrderResponse {
        var trip_order_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    trip_order_id = this.stringAdapter.fromJson(reader)
                    if (trip_order_id == null) {
                        throw Util.unexpectedNull("trip_order_id", "trip_order_id", reader)
                    }

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave its value
                    // to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared, so input {} throws missingProperty here rather than
        // inside the loop.
        if (trip_order_id == null) {
            throw Util.missingProperty("trip_order_id", "trip_order_id", reader)
        }

        return ImportSharedOrderResponse(trip_order_id)
    }

    override fun toJson(writer: JsonWriter, value: ImportSharedOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trip_order_id")
        this.stringAdapter.toJson(writer, value.trip_order_id)
        writer.endObject()
    }
}
