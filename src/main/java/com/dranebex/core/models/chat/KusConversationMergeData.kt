/*
 * Holds only the nullable relationships of a conversation merge.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationMergeData(
    val relationships: KusRelationships?
)
