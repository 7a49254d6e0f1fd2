/*
 * Wraps merge data in a single required data property.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationMerge(
    val data: KusConversationMergeData
)
