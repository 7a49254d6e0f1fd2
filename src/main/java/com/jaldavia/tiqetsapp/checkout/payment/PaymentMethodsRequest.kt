/*
 * Request body that asks for the payment methods of one basket.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsRequest(
    val basket_uuid: String,
    val return_url: String,
)
