/*
 * Converts @KusDate epoch-millisecond Long values to and from RFC 3339 date strings by delegating
 * to Moshi's Rfc3339DateJsonAdapter, creating a fresh delegate on each call.
 */
package com.dranebex.core.adapters.moshi

import java.util.Date

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

internal class KusDateJsonAdapter {
    @ToJson
    fun toJson(@KusDate timestamp: Long): String {
        return Rfc3339DateJsonAdapter().toJsonValue(Date(timestamp)) as String
    }

    @KusDate
    @FromJson
    fun fromJson(dateString: String): Long {
        return Rfc3339DateJsonAdapter().fromJsonValue(dateString)!!.time
    }
}
