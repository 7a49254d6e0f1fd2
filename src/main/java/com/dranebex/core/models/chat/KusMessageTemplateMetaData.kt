/*
 * Two optional flags attached to a message template, both defaulting to null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessageTemplateMetaData(
    val isAiResponse: Boolean? = null,
    val lockInput: Boolean? = null,
)
