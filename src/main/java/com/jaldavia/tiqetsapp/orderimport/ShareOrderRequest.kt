/*
 * Request body with a required order_uuid and an optional, nullable ticket_ids list.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareOrderRequest(
    val order_uuid: String,
    val ticket_ids: List<String>?,
)
