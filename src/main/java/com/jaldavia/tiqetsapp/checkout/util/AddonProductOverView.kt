/*
 * Groups one addon product's variant summaries with its subtotal, booking and cancellation fees,
 * total and flexible-ticket flag.
 */
package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal

data class AddonProductOverView(
    val addonProductId: String,
    val summaryDisplayVariants: List<SummaryVariantData>,
    val subtotal: BigDecimal,
    val bookingFee: BigDecimal,
    val cancellationFee: BigDecimal,
    val totalPrice: BigDecimal,
    val flexibleTicketIncluded: Boolean,
)
