/*
 * Holds a session update payload, with the JSON key id read into conversationId.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubSessionUpdateEvent(
    @Json(name = "id")
    val conversationId: String?,
    val data: KusPubnubSessionUpdateEventData?
)
