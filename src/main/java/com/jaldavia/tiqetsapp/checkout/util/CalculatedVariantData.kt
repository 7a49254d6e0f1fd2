/*
 * Holds one variant's price parts, quantity, flexible and add-on flags, and its summary display
 * rows.
 */
package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal

internal data class CalculatedVariantData(
    val summaryDisplayVariants: List<SummaryVariantData>,
    val basePrice: BigDecimal,
    val bookingFee: BigDecimal,
    val cancellationFee: BigDecimal,
    val quantity: Int,
    val isFlexible: Boolean,
    val isAddon: Boolean
) {
    init {
        // Construction throws IllegalArgumentException for zero or negative quantity.
        require(quantity > 0)
    }
}
