/*
 * JSON request body linking an order identifier to action component data.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsDetailsRequest(
    val order_uuid: String,
    val action_component_data: String,
)
