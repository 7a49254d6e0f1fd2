/*
 * Three non-null string fields, each required when CreatePaymentRequestJsonAdapter reads JSON.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentRequest(
    val basket_uuid: String,
    val return_url: String,
    val payment_component_data_json: String
)
