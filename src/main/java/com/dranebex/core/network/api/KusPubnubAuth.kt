/*
 * Response of the PubNub auth call: a ttl, a shared keyset token and a mutable orgKeysets list.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPubnubAuth(val ttl: Double,
                         var sharedKeyset: KusKeysetToken,
                         var orgKeysets: MutableList<KusKeysetToken>) {}
