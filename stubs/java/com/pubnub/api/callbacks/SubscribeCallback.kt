// Stand-in for the PubNub Kotlin SDK's SubscribeCallback (see com.pubnub.api.PubNub).
package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

abstract class SubscribeCallback {
    open fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}
    open fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
}
