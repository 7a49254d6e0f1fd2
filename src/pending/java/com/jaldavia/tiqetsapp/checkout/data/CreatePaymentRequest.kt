/*
 * Request body for creating a payment, made of three required strings.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentRequest(
  val order_uuid: String,
  val return_url: String,
  val payment_component_data_json: String
)
