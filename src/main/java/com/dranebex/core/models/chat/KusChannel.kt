package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * One realtime channel of a conversation; type is a KusChannelType value.
 */
@JsonClass(generateAdapter = true)
data class KusChannel(val name: String, val type: String, val status: KusChannelStatus)
