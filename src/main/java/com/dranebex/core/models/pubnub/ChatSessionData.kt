/*
 * Holds a chat session record's id, free-form attributes and relationships, each possibly absent.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusRelationships

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChatSessionData(
    val id: String?,
    val attributes: Any?,
    val relationships: KusRelationships?
)
