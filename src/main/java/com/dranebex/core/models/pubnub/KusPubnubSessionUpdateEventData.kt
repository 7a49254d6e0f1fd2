/*
 * Holds the session state after and before an update, plus the recorded changes.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubSessionUpdateEventData(
    val after: ChatSessionData?,
    val before: ChatSessionData?,
    val changes: ChatSessionDataChanges?
)
