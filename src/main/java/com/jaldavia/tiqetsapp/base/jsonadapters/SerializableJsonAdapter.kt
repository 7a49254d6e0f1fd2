/*
 * Bridges Moshi to an external Serializer: the raw JSON of one value is handed over as text, and
 * the serialized text is written back into Moshi's output unchanged. The KType selects what gets
 * decoded or encoded, and fallbackToNull decides whether a SerializationException propagates or
 * becomes null.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

import com.jaldavia.tiqetsapp.common.base.Serializer
import com.jaldavia.tiqetsapp.common.base.logDebug

import kotlin.reflect.KType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import kotlinx.serialization.SerializationException

class SerializableJsonAdapter<T>(
    private val type: KType,
    private val serializer: Serializer,
    private val fallbackToNull: Boolean,
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // nextSource exposes the whole next JSON value as raw bytes, and closing it through use
        // moves the reader past that value.
        return reader.nextSource().use { peekedReader ->
            val source = peekedReader.readUtf8()
            if (fallbackToNull) {
                try {
                    serializer.deserializeFromString(type, source)
                } catch (e: SerializationException) {
                    logDebug("Couldn't deserialize $type $source, falling back to null...")
                    null
                }
            } else {
                serializer.deserializeFromString(type, source)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.valueSink().use { serializedWriter ->
                serializedWriter.writeUtf8(serializer.serializeToString(type, value))
            }
        }
    }
}
