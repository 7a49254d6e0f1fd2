/*
 * Pairs an optional discount code and summary with its booking discount.
 */
package com.jaldavia.tiqetsapp.checkout.util

data class DiscountInfo(
    val code: String?,
    val summary: String?,
    val bookingDiscount: BookingDiscount,
)
