/*
 * Data class serialized by Moshi, holding a required title and three optional fields that default
 * to null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCreateNetworkPostBody(
    val title: String,
    val assistant: String? = null,
    val brand: String? = null,
    val custom: Map<String, Any>? = null
)
