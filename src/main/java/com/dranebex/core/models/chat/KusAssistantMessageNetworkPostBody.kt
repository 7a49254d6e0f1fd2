/*
 * Carries an assistant message request: conversation, body, assistant and isFirstMessage are
 * non-null, and the rest are optional.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAssistantMessageNetworkPostBody(
    val conversation: String,
    val body: String,
    val assistant: String,
    val payload: String?,
    val isFirstMessage: Boolean,
    val lastDeflection: KusKbLastDeflectionData?,
    val attachments: List<String>?
)
