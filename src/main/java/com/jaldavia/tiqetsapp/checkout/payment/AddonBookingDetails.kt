/*
 * Describes an add-on booking: a product, an optional timeslot and the booked variants.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddonBookingDetails(
    val product_id: String,
    val timeslot_id: String?,
    val variants: List<BookedVariant>,
)
