/*
 * Four required fields (title, image URL, ticket count and date text) for Moshi code generation.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletOrderListItem(
    val title: String,
    val image_url: String,
    val num_tickets: Int,
    val date_text: String,
)
