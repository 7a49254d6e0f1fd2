// Stand-in for the PubNub Kotlin SDK's PNPushType (see com.pubnub.api.PubNub).
package com.pubnub.api.enums

enum class PNPushType { FCM, APNS2 }
