/*
 * Converts a cancellation Reason to and from a JSON object with two required string properties, id
 * and title, using one String adapter for both. fromJson accepts the keys in any order, skips
 * unknown keys, and throws if either value is JSON null or absent. toJson writes id and then
 * title.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderCancellationScreenResponse_ReasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderCancellationScreenResponse.Reason>() {
    /**
     * Index 0 maps to id and index 1 to title in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Capacity 60 equals 21 prefix characters, 38 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("OrderCancellationScreenResponse.Reason")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCancellationScreenResponse.Reason {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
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
        // For input {"id":"a"}, the loop ends with title still null, so id passes this check and
        // the next check throws for title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return OrderCancellationScreenResponse.Reason(
            id, title
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderCancellationScreenResponse.Reason?) {
        // A null value throws here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
