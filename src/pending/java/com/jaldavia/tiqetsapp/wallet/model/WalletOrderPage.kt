/*
 * A page path with required user-language content and optional venue-language content, parsed by
 * Moshi.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletOrderPage(
    val path: String,
    val user_language_content: WalletOrderPageContent,
    val venue_language_content: WalletOrderPageContent?,
)
