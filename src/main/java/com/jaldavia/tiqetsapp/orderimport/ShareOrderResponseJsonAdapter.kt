/*
 * Converts ShareOrderResponse to and from a JSON object holding one required string, share_url.
 * fromJson keeps the last share_url if the key repeats and skips any other key. It throws
 * unexpectedNull for a JSON null and missingProperty when the key never appears. toJson refuses a
 * null response and writes exactly that one key.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShareOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "share_url"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "share_url")

    /**
     * 40 is the exact result length: 21 characters of prefix, 18 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ShareOrderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ShareOrderResponse {
        var share_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    share_url = this.stringAdapter.fromJson(reader)
                    if (share_url == null) {
                        throw Util.unexpectedNull("share_url", "share_url", reader)
                    }

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing key is reported only once the whole object
        // has been read; for example, {"url":"x"} fails here.
        if (share_url == null) {
            throw Util.missingProperty("share_url", "share_url", reader)
        }

        return ShareOrderResponse(share_url)
    }

    override fun toJson(writer: JsonWriter, value: ShareOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("share_url")
        this.stringAdapter.toJson(writer, value.share_url)
        writer.endObject()
    }
}
