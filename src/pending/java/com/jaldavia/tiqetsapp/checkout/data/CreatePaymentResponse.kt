/*
 * Payment creation reply: action may be null, result_code is required.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentResponse(
  val action: String?,
  val result_code: String
)
