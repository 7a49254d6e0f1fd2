/*
 * Reads and writes KusLastMessage as a JSON object with "type" and "data" keys. fromJson walks the
 * object's names and uses a bit mask to record whether "type" appeared. If it did, the plain
 * constructor is called; if not, a cached reflective constructor lets the Kotlin default fill it
 * in. toJson always writes both keys through the same nullable string adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusLastMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusLastMessage>() {
    private val options = JsonReader.Options.of("type", "data")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("KusLastMessage").append(')') }

    override fun fromJson(reader: JsonReader): KusLastMessage {
        var type: String? = null
        var data: String? = null
        reader.beginObject()
        // Every bit starts set, meaning use the default. Reading "type", even as JSON null, clears
        // bit 0, so {"type":null} gives -2 and keeps the null, while an absent key leaves -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            KusLastMessage(type = type, data = data)
        } else {
            // Only reached when "type" was missing: mask -1 still has bit 0 set, so this
            // constructor substitutes "message", and the trailing null fills the marker parameter.
            val localConstructor: Constructor<KusLastMessage> = this.constructorRef ?:
                KusLastMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                type,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusLastMessage?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<KusLastMessage>? = null
}
