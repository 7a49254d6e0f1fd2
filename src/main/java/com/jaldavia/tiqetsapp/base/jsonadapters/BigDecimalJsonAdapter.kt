/*
 * Converts BigDecimal values to and from JSON strings, so amounts are carried as text.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

import java.math.BigDecimal

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {
    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal? {
        // Reading through nextString keeps every digit, but text that is not a valid decimal makes
        // the BigDecimal constructor throw.
        return reader.nextString()?.let { BigDecimal(it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value?.toString())
    }
}
