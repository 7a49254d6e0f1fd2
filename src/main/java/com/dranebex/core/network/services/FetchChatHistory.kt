/*
 * Loads chat messages from a channel, with timetokens, starting from an optional timetoken, and
 * returns them as a flat list; any exception is logged and returned as KusResult.Error.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.pubnub.asList
import com.dranebex.core.utils.log.KusLog

/**
 * Fetches the history of chat
 */
internal suspend fun KusPubnubService.fetchChatHistory(
    startTimeToken: Long?,
    channelName: String
): KusResult<List<Any>> {
    KusLog.kusLogDebug("Fetching pubnub history with timeToken: $startTimeToken")
    return try {
        val history = await(
            _pubnubConvo.history(channelName, start = startTimeToken, includeTimetoken = true)
        )
        // A null history response gives an empty list, not an error.
        val result = history?.asList() ?: emptyList()
        KusResult.Success(result)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching chat history", e)
        KusResult.Error(e)
    }
}
