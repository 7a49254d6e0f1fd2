/*
 * Carries a nullable domain and two required strings, with a generated Moshi adapter.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKnowledgeBaseConfig(
    val domain: KusExternalDomain?,
    val subdomain: String,
    val baseUrl: String
)
