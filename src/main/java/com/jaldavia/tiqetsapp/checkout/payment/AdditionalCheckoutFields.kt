/*
 * Groups a product id with per-variant participant field lists and product-level name/value
 * fields.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalCheckoutFields(
    val product_id: String,
    val variant_checkout_fields: List<AdditionalParticipantData>,
    val product_checkout_fields: List<AdditionalFieldValue>,
)
