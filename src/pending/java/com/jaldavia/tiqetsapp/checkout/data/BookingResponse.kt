/*
 * Booking reply body; every field is nullable, so any key may be missing.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.g_2

@g_2(generateAdapter = true)
data class BookingResponse(
    val error: String?,
    val order_uuid: String?,
    val order_path: String?,
    val requires_payment: Boolean?
)
