/*
 * JSON response with a required result code and an optional action.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsDetailsResponse(
    val action: String?,
    val result_code: String,
)
