package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

/**
 * action is absent when no further step is needed; result_code is always required.
 */
@JsonClass(generateAdapter = true)
data class PaymentsDetailsResponse(
    val action: String?,
    val result_code: String,
)
