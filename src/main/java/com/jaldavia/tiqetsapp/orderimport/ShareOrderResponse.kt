/*
 * Response body holding one required string, share_url, read through its JSON adapter.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareOrderResponse(
    val share_url: String,
)
