// Stand-in for the PubNub Kotlin SDK's PNMessageAction (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer.message_actions

class PNMessageAction(val type: String, val value: String, val messageTimetoken: Long) {
    var uuid: String? = null
    var actionTimetoken: Long? = null
}
