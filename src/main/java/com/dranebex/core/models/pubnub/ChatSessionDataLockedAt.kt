/*
 * Holds the op string of a lockedAt change, null when missing.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChatSessionDataLockedAt(
    val op: String?
)
