/*
 * Moshi request body carrying one required externalToken string.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusIdentityPostBody(
    val externalToken: String,
)
