/*
 * One booked line item with its variant, offer type and quantity, where the quantity must be
 * positive.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookedVariant(
    val product_variant_id: String,
    val offer_type: VariantOfferType,
    val quantity: Int
) {
    init {
        require(quantity > 0)
    }
}
