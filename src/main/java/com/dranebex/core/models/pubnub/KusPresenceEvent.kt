package com.dranebex.core.models.pubnub

/**
 * Whether the customer has the chat open.
 */
enum class KusPresenceEvent { ONLINE, OFFLINE }
