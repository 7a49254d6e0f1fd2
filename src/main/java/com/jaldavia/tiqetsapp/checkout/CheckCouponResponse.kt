/*
 * Holds the reply to a coupon check; it is read from JSON and can be put in a Parcel, and every
 * field is nullable and defaults to null.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import java.math.BigDecimal
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CheckCouponResponse(
    val status: DiscountStatus? = null,
    val errormsg: String? = null,
    val discount_percentage: BigDecimal? = null,
    val discount_cash: BigDecimal? = null,
) : Parcelable
