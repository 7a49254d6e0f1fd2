/*
 * Carries a chat message request in which only conversation is non-null; @JsonClass has Moshi
 * generate its adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusChatMessageNetworkPostBody(
    val conversation: String,
    val body: String?,
    val payload: String?,
    val lastDeflection: KusKbLastDeflectionData?,
    val attachments: List<String>?,
    val initialMessages: List<KusInitialAgentMessage>?
)
