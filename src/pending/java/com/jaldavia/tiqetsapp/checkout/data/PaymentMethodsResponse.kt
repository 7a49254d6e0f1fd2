/*
 * JSON response body holding one string of payment method data.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    val payment_method_data: String,
)
