package com.dranebex.core.models.chat

import jn.JsonClass

/**
 * The wrapper needs a non-null data object, and its adapter rejects null or missing "data".
 */
@JsonClass(generateAdapter = true)
internal data class KusConversationMerge(
    val data: KusConversationMergeData
)
