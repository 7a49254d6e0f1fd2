package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutId

/**
 * View model for the VariantView and its stepper.
 */
data class VariantViewModel(
    val checkoutId: CheckoutId,
    val variantId: String,
    val status: VariantStatus,
    val title: String,
    val quantity: Int,
    val minTickets: Int,
    val showFromLabel: Boolean,
    val price: String,
    val preDiscountPrice: String?,
    val description: String?,
    val validWith: String?,
    val isPartOfGroup: Boolean,
)
