/*
 * Holds the order-summary cards and an optional total price.
 */
package com.jaldavia.tiqetsapp.checkout

data class OrderSummaryViewModel(
    val cards: List<OrderSummaryCardViewModel>,
    val totalPrice: TotalPriceCardViewModel?,
)
