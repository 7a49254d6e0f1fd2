/*
 * Same product, date and timeslot fields as CombiDealDetails, without the combi-deal id, variants
 * or language.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class PackageBookingDetails(
    val product_id: String,
    val booking_date: LocalDate,
    val timeslot_id: String?,
)
