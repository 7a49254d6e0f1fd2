// Stand-in for the PubNub Kotlin SDK's PNMessageResult and PNSignalResult (see com.pubnub.api.PubNub).
// message is the value as published; its toString() is the JSON the chat SDK parses.
package com.pubnub.api.models.consumer.pubsub

data class PNMessageResult(val channel: String, val message: Any, val timetoken: Long?, val publisher: String?)

data class PNSignalResult(val channel: String, val message: Any, val timetoken: Long?, val publisher: String?)
