/*
 * Holds the two string ids sent to cancel an order.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderRequest(
    val order_reference_id: String,
    val cancellation_reason_id: String
)
