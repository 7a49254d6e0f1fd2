/*
 * A page of chat data as an optional list of untyped values.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessagePage(
    val data: List<Any>?
)
