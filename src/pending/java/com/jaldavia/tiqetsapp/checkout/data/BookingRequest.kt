/*
 * Describes the JSON body of a booking request. Moshi generates its adapter, and the snake_case
 * property names become the JSON keys.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingRequest(
    val referral: String?,
    val booking_details: BookingDetails,
    val personal_details: PersonalDetails,
    val participant_data: List<AdditionalParticipantData>?,
    val order_checkout_fields: List<AdditionalFieldValue>?,
    val opened_urls: List<TrackedUrl>
)
