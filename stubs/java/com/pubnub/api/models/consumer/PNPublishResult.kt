// Stand-in for the PubNub Kotlin SDK's PNPublishResult (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer

data class PNPublishResult(val timetoken: Long)
