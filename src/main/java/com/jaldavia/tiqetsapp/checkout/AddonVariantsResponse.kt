/*
 * Models the response for a product's addon variants and turns it into CheckoutDetails with a
 * fixed date. Moshi fills the snake_case properties from JSON through the generated adapter.
 * toCheckoutDetails maps each nested list element, and the optional checkout fields, through their
 * own toCheckoutDetails methods.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
class AddonVariantsResponse(
    val product_title: String,
    val product_id: String,
    val venue_id: String,
    val city_id: String?,
    val thumbnail: String?,
    val product_date: LocalDate,
    val timeslot: String?,
    val timeslot_id: String?,
    val product_variants: List<ProductDetailsResponse.Variant>,
    val summary_variants: List<ProductDetailsResponse.SummaryVariant>,
    val addon_groups: List<ProductDetailsResponse.AddonGroup>,
    val additional_checkout_field_info: ProductDetailsResponse.AdditionalCheckoutFields?,
    val max_tickets_per_order: Int,
    val web_checkout_url: String?,
) {

    /**
     * Builds CheckoutDetails with the given id, and the date is always Fixed to product_date. The
     * positional nulls, falses and empty lists fill constructor slots this response has no data
     * for.
     */
    fun toCheckoutDetails(id: AddonVariantsId): CheckoutDetails {
        return CheckoutDetails(
            id = id,
            productId = product_id,
            productTitle = product_title,
            venueId = venue_id,
            cityId = city_id,
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList(),
            dateSelection = CheckoutDetails.DateSelection.Fixed(product_date),
            timeslotSelection = when {
                // A Fixed timeslot needs both id and label. If either is null the selection is
                // null: timeslot_id "42" with a null timeslot gives no timeslot.
                timeslot_id != null && timeslot != null ->
                    CheckoutDetails.TimeslotSelection.Fixed(timeslot_id, timeslot)
                else -> null
            },
            variants = product_variants.map { it.toCheckoutDetails() },
            summaryVariants = summary_variants.map { it.toCheckoutDetails() },
            addonGroups = addon_groups.map { it.toCheckoutDetails() },
            maxTicketsPerOrder = max_tickets_per_order,
            additionalCheckoutFields =
            additional_checkout_field_info?.toCheckoutDetails(),
            null,
            false,
            null,
            null,
            thumbnail = thumbnail,
            null,
            null,
            webCheckoutUrl = web_checkout_url,
            emptyList(),
            false,
        )
    }
}
