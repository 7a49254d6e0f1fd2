/*
 * Describes one booking for Moshi serialization: the product, the chosen date and the booked
 * variant items. It also carries optional upsell, language, timeslot, package, addon, discount and
 * combi-deal details.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class BookingDetails(
    val product_id: String,
    val upsell_order_uuid: String?,
    val selected_variant_language: String?,
    val chosen_date: LocalDate,
    val timeslot_id: String?,
    val items: List<BookedVariant>,
    val package_details: List<PackageBookingDetails>?,
    val addon_details: List<AddonBookingDetails>?,
    val discount_code: String?,
    val combi_deal_details: CombiDealDetails?
)
