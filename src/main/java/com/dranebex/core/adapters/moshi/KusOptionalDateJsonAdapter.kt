/*
 * Nullable variant of the timestamp conversion for @KusOptionalDate fields. Reading returns the
 * parsed epoch milliseconds, and writing turns null into timestamp 0, the Unix epoch.
 */
package com.dranebex.core.adapters.moshi

import java.util.Date

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

internal class KusOptionalDateJsonAdapter{
    @ToJson
    fun toJson(@KusOptionalDate timestamp: Long?): String {
        return Rfc3339DateJsonAdapter().toJsonValue(Date(timestamp ?: 0)) as String
    }

    @KusOptionalDate
    @FromJson
    fun fromJson(dateString: String): Long? {
        return Rfc3339DateJsonAdapter().fromJsonValue(dateString)!!.time
    }
}
