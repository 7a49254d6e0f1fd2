/*
 * Carries three display strings: quantity, titleWithPrice and totalPrice.
 */
package com.jaldavia.tiqetsapp.checkout

data class VariantOverviewViewModel(
    val quantity: String,
    val titleWithPrice: String,
    val totalPrice: String,
)
