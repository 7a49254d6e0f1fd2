package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal

/**
 * Groups the checkout price figures: per-variant summary rows, BigDecimal amounts for upgrades,
 * subtotal, fees and totals before and after discount, optional discount info, and two inclusion
 * flags.
 */
data class ProductOverview(
    val summaryDisplayVariants: List<SummaryVariantData>,
    val upgrades: BigDecimal,
    val subtotal: BigDecimal,
    val bookingFee: BigDecimal,
    val cancellationFee: BigDecimal,
    val discountInfo: DiscountInfo?,
    val totalPrice: BigDecimal,
    val totalPricePreDiscount: BigDecimal,
    val addonIncluded: Boolean,
    val flexibleTicketIncluded: Boolean
)
