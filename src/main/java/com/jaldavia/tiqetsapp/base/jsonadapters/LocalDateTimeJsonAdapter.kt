/*
 * Reads and writes kotlinx LocalDateTime values as ISO strings, using the type's own parse and
 * toString.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import kotlinx.datetime.LocalDateTime

internal class LocalDateTimeJsonAdapter : JsonAdapter<LocalDateTime>() {
    @FromJson
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        // Text that is not an ISO date-time makes parse throw rather than return null.
        return reader.nextString()?.let { LocalDateTime.parse(it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        writer.value(value?.toString())
    }
}
