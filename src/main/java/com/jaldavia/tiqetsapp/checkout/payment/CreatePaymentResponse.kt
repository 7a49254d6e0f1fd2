/*
 * result_code is required when parsed, while action may be null or absent.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentResponse(
    val action: String?,
    val result_code: String,
)
