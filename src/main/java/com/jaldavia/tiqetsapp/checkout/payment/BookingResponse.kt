/*
 * Booking result in which basket_uuid is required and every other field may be null or absent.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BookingResponse(
	val error: String?,
	val order_uuid: String?,
	val basket_uuid: String,
	val requires_payment: Boolean?,
	val price_eur: BigDecimal?,
	val product_type: String?
)
