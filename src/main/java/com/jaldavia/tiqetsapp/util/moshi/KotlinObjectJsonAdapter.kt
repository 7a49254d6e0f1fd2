/*
 * Adapter bound to one fixed value: reading skips the next JSON value of any shape and returns
 * that value, and writing always emits {}.
 */
package com.jaldavia.tiqetsapp.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotlinObjectJsonAdapter<T>(private val value: T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        reader.skipValue()
        return value
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.beginObject()
        writer.endObject()
    }
}
