/*
 * Holds the combi-deal booking fields that CombiDealDetailsJsonAdapter reads and writes under the
 * same snake_case JSON keys.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class CombiDealDetails(
    val combi_deal_id: String,
    val product_id: String,
    val booking_date: LocalDate,
    val timeslot_id: String?,
    val variants: List<BookedVariant>,
    val selected_variant_language: String?,
)
