/*
 * JSON request body pairing an order identifier with a return URL.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsRequest(
    val order_uuid: String,
    val return_url: String,
)
