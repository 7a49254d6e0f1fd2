/*
 * Reads and writes TimestampedUrl as a JSON object with the keys url and timestamp, using Moshi's
 * String and primitive Long adapters. fromJson walks the object, holds each field in a nullable
 * local, and builds the value only after endObject. toJson always writes both keys, in a fixed
 * order.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both url and timestamp must be present and non-null or fromJson throws.
 */
class TimestampedUrlJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimestampedUrl>() {
    /**
     * selectName returns the index of the matching string here: 0 for url and 1 for timestamp.
     * Reordering these strings means reordering the when branches to match.
     */
    private val options = JsonReader.Options.of("url", "timestamp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * Primitive Long adapter: a JSON null or a non-integer value fails rather than reading as
     * zero.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(TimestampedUrl)"

    override fun fromJson(reader: JsonReader): TimestampedUrl {
        reader.beginObject()
        var url: String? = null
        var timestamp: Long? = null
        // Unknown keys are skipped; if a key repeats, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is neither url nor timestamp. The name is skipped before
                    // its value so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but null throws at once, naming the reader's path, rather
                // than being treated as missing.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
            }
        }
        reader.endObject()
        // Missing keys throw here, after endObject, naming the JSON key that was absent.
        return TimestampedUrl(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader))
    }

    override fun toJson(writer: JsonWriter, `value`: TimestampedUrl?) {
        // A null top-level value is refused. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, `value`.url)
        writer.name("timestamp")
        longAdapter.toJson(writer, `value`.timestamp)
        writer.endObject()
    }
}
