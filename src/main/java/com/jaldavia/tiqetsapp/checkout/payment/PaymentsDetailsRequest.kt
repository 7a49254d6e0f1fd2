/*
 * Request body that carries the serialized action component data as one JSON string.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsDetailsRequest(
    val action_component_data: String,
)
