/*
 * Models a booking discount as either a fixed cash amount or a percentage; both variants expose
 * the resulting cash value and are parcelable through Parcelize.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

sealed class BookingDiscount : Parcelable {
    abstract val cash: BigDecimal

    @Parcelize
    data class Cash(
        override val cash: BigDecimal
    ) : BookingDiscount()

    @Parcelize
    data class Percentage(
        val percentage: BigDecimal,
        override val cash: BigDecimal
    ) : BookingDiscount()
}
