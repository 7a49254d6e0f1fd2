/*
 * Decodes session stats from a single-document response. The payload is peeked into a JSON string,
 * then the envelope is consumed by the base model adapter. The document's attributes go through
 * the delegate stats adapter, and its id and the full response string are copied on.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

@Suppress("unused")
class KusSessionStatsJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        kusSessionStatsAdapter: JsonAdapter<KusSessionStats>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusSessionStats? {
        val peekReader = jsonReader.peekJson()
        val rawJson = peekReader.readJsonValue()
        val json = jsonObjectAdapter.toJson(rawJson)

        val baseModel = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val document = baseModel?.data
        // A missing data object also fails this check, so both cases log and return null, with no
        // fallback parse of a flat body.
        if (document?.type != KusModelType.SESSION_STATS) {
            KusRemoteLog.logError(KusSessionStatsJsonAdapter::class.toString(), " Expected Document type is: session_stats. Returned Document type is: ${document?.type}")
            KusLog.kusLogError("Error in conversion of KusSessionStats object. Expected Document type is: session_stats. Returned Document type is: ${document?.type}")
            return null
        }

        return kusSessionStatsAdapter.fromJsonValue(document.attributes)?.also { stats ->
            stats.id = document.id
            stats.rawJson = json
        }
    }
}
