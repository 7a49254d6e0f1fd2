/*
 * Parcelable discount code with nullable percentage and cash amounts, so it can be kept in a
 * Bundle.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableDiscount(
    val discountCode: String,
    val discountPercentage: BigDecimal?,
    val discountCash: BigDecimal?
) : Parcelable
