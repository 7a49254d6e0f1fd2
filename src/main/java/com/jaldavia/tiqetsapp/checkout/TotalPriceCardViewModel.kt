/*
 * Holds the totalPrice text and a nullable totalPricePreDiscount text.
 */
package com.jaldavia.tiqetsapp.checkout

data class TotalPriceCardViewModel(
    val totalPrice: String,
    val totalPricePreDiscount: String?
)
