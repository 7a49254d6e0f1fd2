/*
 * Holds a nullable type that defaults to "user" when omitted, plus a nullable data string.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusCreatedBy(
    val type: String? = "user",
    val data: String?
)
