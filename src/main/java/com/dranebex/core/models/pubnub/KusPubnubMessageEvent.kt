/*
 * Holds an event type given under two keys, name and eventType, either possibly absent.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubMessageEvent(
        val name: KusPubnubMessageEventType?,
        val eventType: KusPubnubMessageEventType?
)
