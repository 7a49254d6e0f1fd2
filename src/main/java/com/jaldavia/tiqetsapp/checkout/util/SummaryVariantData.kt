package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal

/**
 * One line of a variant summary: the base price is per ticket.
 */
data class SummaryVariantData(
    val title: String,
    val quantity: Int,
    val basePrice: BigDecimal,
)
