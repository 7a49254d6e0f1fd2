/*
 * A social account handle paired with its network type; both are required.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class KusSocial(
    val username: String,
    val type: KusSocialType
)
