package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Customer fields to update; null fields are left as they are.
 */
@JsonClass(generateAdapter = true)
data class KusCustomerDescribeAttributes(
    val emails: List<KusEmail>? = null,
    internal val phones: List<KusPhone>? = null,
    val socials: List<KusSocial>? = null,
    val custom: Map<String, Any?>? = null
)
