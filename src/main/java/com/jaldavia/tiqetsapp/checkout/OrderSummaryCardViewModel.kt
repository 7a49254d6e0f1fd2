/*
 * Holds display-ready order summary values whose prices are already strings. Nullable fields are
 * optional rows, while the total label and price are always required.
 */
package com.jaldavia.tiqetsapp.checkout

data class OrderSummaryCardViewModel(
    val titleSection: BookingOverViewTitleSectionViewModel?,
    val packageDetails: List<PackageDetailViewModel>,
    val variants: List<VariantOverviewViewModel>,
    val upgrades: String?,
    val subtotal: String?,
    val bookingFee: String?,
    val cancellationFee: OrderSummaryLine?,
    val discount: OrderSummaryLine?,
    val preDiscountTotal: String?,
    val totalPriceLabel: String,
    val totalPrice: String,
)
