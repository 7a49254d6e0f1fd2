/*
 * Holds booking details, personal details, extra checkout fields and opened URLs; all four are
 * required and map to same-named JSON keys.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl

@JsonClass(generateAdapter = true)
data class BookingRequest(
	val booking_details: BookingDetails,
	val personal_details: PersonalDetails,
	val additional_checkout_fields: List<AdditionalCheckoutFields>,
	val opened_urls: List<TimestampedUrl>
)
