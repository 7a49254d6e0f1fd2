/*
 * Coupon-check result, also Parcelable; amounts are BigDecimal and every field defaults to null,
 * so it can be built with no arguments.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcelable

import com.squareup.moshi.g_2

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@g_2(generateAdapter = true)
@Parcelize
data class CheckCouponResponse(
    val status: DiscountStatus? = null,
    val errormsg: String? = null,
    val discount_percentage: BigDecimal? = null,
    val discount_cash: BigDecimal? = null
) : Parcelable
