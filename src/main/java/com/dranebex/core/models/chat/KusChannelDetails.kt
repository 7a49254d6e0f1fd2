/*
 * Pairs a channel group name with its channels; @JsonClass has Moshi generate the adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChannelDetails(val channelGroup: String, val channels: List<KusChannel>)
