/*
 * Reads and writes KusTypingIndicator as a JSON object with conversationId, userId and status,
 * using adapters obtained once from the given Moshi. fromJson copies each known key into a local
 * and skips unknown keys. It tracks in a bit mask whether status arrived, then calls either the
 * plain constructor or a cached reflective one that fills in defaults. The user property is never
 * read or written, so it is always null after parsing.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusTypingIndicatorJsonAdapter(moshi: Moshi) : JsonAdapter<KusTypingIndicator>() {

    /**
     * Looked up on the first object that lacks status, then reused; volatile so other threads see
     * the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusTypingIndicator>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("conversationId",
            "userId",
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "conversationId")

    private val kusTypingStatusAdapter: JsonAdapter<KusTypingStatus> = moshi.adapter(KusTypingStatus::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): KusTypingIndicator? {
        var conversationId: String? = null
        var userId: String? = null
        var status: KusTypingStatus? = null
        // One bit per constructor parameter in declaration order, all starting set; a cleared bit
        // means the value was read. Status is parameter 3, so its bit is 8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    if (conversationId == null) {
                        throw Util.unexpectedNull("conversationId", "conversationId", reader)
                    }
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    status = kusTypingStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    // Cleared only after the null check, so a cleared bit means status is non-null
                    // below.
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Unknown keys, including any user key, are dropped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 8 cleared is -9, meaning status was read, so the plain constructor works,
        // passing null for user just as its default would.
        if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            return KusTypingIndicator(
                    conversationId ?: throw Util.missingProperty("conversationId", "conversationId",
                            reader), userId ?: throw Util.missingProperty("userId", "userId",
                    reader), null, status as KusTypingStatus)
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<KusTypingIndicator> = this.constructorRef
                    ?: KusTypingIndicator::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, KusUser::class.java, KusTypingStatus::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here mask0 is still -1, so status falls back to TYPING_UNKNOWN and user to null; a
            // missing conversationId or userId still throws.
            return localConstructor.newInstance(
                    conversationId ?: throw Util.missingProperty("conversationId", "conversationId",
                            reader), userId ?: throw Util.missingProperty("userId", "userId",
                    reader), null, status, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusTypingIndicator?) {
        // All three keys are written in fixed order; user is omitted, so it does not survive a
        // round trip.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("status")
        kusTypingStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Capacity 40 is exactly the 21 characters of the prefix, 18 of the class name and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("KusTypingIndicator").append(')')
        }.toString()
    }
}
