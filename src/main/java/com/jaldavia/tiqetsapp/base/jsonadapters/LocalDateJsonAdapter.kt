/*
 * Reads and writes kotlinx LocalDate values as JSON strings, and tolerates dates that carry a
 * midnight time suffix.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import kotlinx.datetime.LocalDate

internal class LocalDateJsonAdapter : JsonAdapter<LocalDate>() {
    companion object {
        private const val EMPTY_TIME_DATA = "T00:00:00.000"
    }

    @FromJson
    override fun fromJson(reader: JsonReader): LocalDate? {
        val json = reader.nextString() ?: return null
        // A date followed by "T00:00:00.000" is reported through logErrorOrThrowDebug and loses
        // those 13 characters before parsing, while any other time suffix reaches LocalDate.parse
        // unchanged and fails there.
        val date = if (json.endsWith(EMPTY_TIME_DATA)) {
            logErrorOrThrowDebug("Ignoring empty time data for date: $json")
            json.dropLast(EMPTY_TIME_DATA.length)
        } else {
            json
        }
        return LocalDate.parse(date)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        writer.value(value?.toString())
    }
}
