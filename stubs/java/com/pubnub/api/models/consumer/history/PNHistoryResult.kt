// Stand-in for the PubNub Kotlin SDK's history and fetch-messages results (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer.history

data class PNHistoryResult(val messages: List<PNHistoryItemResult>, val startTimetoken: Long, val endTimetoken: Long)

data class PNHistoryItemResult(val entry: Any, val timetoken: Long?)

data class PNFetchMessagesResult(val channels: Map<String, List<PNFetchMessageItem>>)

/**
 * actions maps an action type to its values, each with the actions added under it.
 */
data class PNFetchMessageItem(
    val uuid: String?,
    val message: Any,
    val timetoken: Long,
    val actions: Map<String, Map<String, List<Action>>>?
) {
    data class Action(val uuid: String, val actionTimetoken: Long)
}
