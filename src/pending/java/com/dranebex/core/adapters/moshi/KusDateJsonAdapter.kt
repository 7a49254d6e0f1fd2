package com.dranebex.core.adapters.moshi

import java.text.ParsePosition
import java.util.Date

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import mm.a_2

internal class KusDateJsonAdapter {
    @ToJson
    fun toJson(@KusDate timestamp: Long): String {
        return a_2.b(Date(timestamp))
    }

    @KusDate
    @FromJson
    fun fromJson(dateString: String): Long {
        // Parsing starts at index 0 of the string.
        return a_2.d(dateString, ParsePosition(0)).time
    }
}
