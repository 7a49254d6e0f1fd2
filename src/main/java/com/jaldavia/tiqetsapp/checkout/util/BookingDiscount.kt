/*
 * A discount is either plain cash or a percentage; both expose the cash amount it represents.
 */
package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal

sealed interface BookingDiscount {
    val cash: BigDecimal

    data class Cash(
        override val cash: BigDecimal,
    ) : BookingDiscount

    data class Percentage(
        val percentage: BigDecimal,
        override val cash: BigDecimal,
    ) : BookingDiscount
}
