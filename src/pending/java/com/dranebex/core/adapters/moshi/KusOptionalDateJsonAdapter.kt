package com.dranebex.core.adapters.moshi

import java.text.ParsePosition
import java.util.Date

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import mm.a_2

internal class KusOptionalDateJsonAdapter{
    @ToJson
    fun toJson(@KusOptionalDate timestamp: Long?): String {
        // A null timestamp is written as the epoch, 0 ms.
        return a_2.b(Date(timestamp ?: 0))
    }

    @KusOptionalDate
    @FromJson
    fun fromJson(dateString: String): Long? {
        return a_2.d(dateString, ParsePosition(0)).time
    }
}
