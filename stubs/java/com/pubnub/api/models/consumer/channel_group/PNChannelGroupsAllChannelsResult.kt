// Stand-in for the PubNub Kotlin SDK's PNChannelGroupsAllChannelsResult (see com.pubnub.api.PubNub).
package com.pubnub.api.models.consumer.channel_group

data class PNChannelGroupsAllChannelsResult(val channels: List<String>)
