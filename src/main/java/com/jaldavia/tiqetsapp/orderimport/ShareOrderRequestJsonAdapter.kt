/*
 * Converts ShareOrderRequest to and from a JSON object with the keys order_uuid and ticket_ids.
 * order_uuid must be a non-null string, while ticket_ids may be absent, null or an array of
 * strings. The Options table fixes the index that selectName returns for each key, so the when
 * branches in fromJson must follow its order. A repeated key keeps its last value, and unknown
 * keys are skipped.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShareOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShareOrderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_uuid", "ticket_ids"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "order_uuid")
    /**
     * Built from MutableList's raw class with String as its argument, so a JSON array of strings
     * is read into a List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        String::class.java), emptySet(), "ticket_ids")

    /**
     * 39 is the exact result length: 21 characters of prefix, 17 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShareOrderRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ShareOrderRequest {
        var order_uuid: String? = null
        var ticket_ids: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> order_uuid = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order_uuid", "order_uuid", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // ticket_ids null.
                1 -> ticket_ids = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only order_uuid is validated here; for example, {"ticket_ids":[]} throws missingProperty
        // for order_uuid.
        return ShareOrderRequest(
            order_uuid = order_uuid ?: throw Util.missingProperty("order_uuid", "order_uuid", reader),
            ticket_ids = ticket_ids,
        )
    }

    override fun toJson(writer: JsonWriter, value: ShareOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_uuid")
        this.stringAdapter.toJson(writer, value.order_uuid)
        // The key is always written, even when the list is null, because that null is handed to
        // the list adapter.
        writer.name("ticket_ids")
        this.nullableListOfStringAdapter.toJson(writer, value.ticket_ids)
        writer.endObject()
    }
}
