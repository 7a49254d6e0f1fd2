/*
 * Wraps the lock marker of a session's attributes, null when not sent.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChatSessionDataAttributes(
    val lockedAt: ChatSessionDataLockedAt?
)
