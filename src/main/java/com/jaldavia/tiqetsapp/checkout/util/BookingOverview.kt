/*
 * Holds a checkout summary: main, add-on and optional combi-deal bookings, discounted and
 * pre-discount totals, and a flexible-ticket flag.
 */
package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal

data class BookingOverview(
    val mainBooking: ProductOverview,
    val addonBookings: List<AddonProductOverView>,
    val combiDealBooking: ProductOverview?,
    val totalPrice: BigDecimal,
    val totalPricePreDiscount: BigDecimal,
    val flexibleTicketIncluded: Boolean
)
