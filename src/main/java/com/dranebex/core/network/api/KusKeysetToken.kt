/*
 * Holds the publish and subscribe keys, plus an optional brand and token, for a keyset.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKeysetToken(
	var publishKey: String?,
	var subscribeKey: String?,
	var brand: String? = null,
    var token: String?
)
