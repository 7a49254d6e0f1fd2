/*
 * Moshi model with optional self and related strings.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusLinks(
    val self: String?,
    val related: String?,
)
