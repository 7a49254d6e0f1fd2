/*
 * Converts an ImportSharedOrderRequest to and from a JSON object whose only known key is
 * share_order. The string value is read and written by the String adapter that Moshi supplies.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Class that serializes and deserializes [ImportSharedOrderRequest].
 */
class ImportSharedOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ImportSharedOrderRequest>() {
    /**
     * selectName returns 0 for share_order and -1 for any other key.
     */
    private val options = JsonReader.Options.of("share_order")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "share_order")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ImportSharedOrderRequest")
        append(')')
    }

    /**
     * If share_order appears more than once, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): ImportSharedOrderRequest {
        var shareOrder: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for share_order throws instead of being stored.
                0 -> shareOrder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "share_order", "share_order", reader
                )
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If share_order never appeared, this throws only after the whole object has been
        // consumed.
        return ImportSharedOrderRequest(
            share_order = shareOrder ?: throw Util.missingProperty("share_order", "share_order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImportSharedOrderRequest?) {
        // Null is rejected here; wrapping the adapter with nullSafe writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("share_order")
        stringAdapter.toJson(writer, value_.share_order)
        writer.endObject()
    }
}
