/*
 * Data class serialized by Moshi, with nullable id and status and a submittedAt read via
 * KusOptionalDate that defaults to 0.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCsat(
    val id: String?,
    val status: KusCsatStatus?,
    @KusOptionalDate val submittedAt: Long? = 0
)
