/*
 * Coupon-check payload read and written by Moshi under its snake_case property names; only the
 * visit date is nullable.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class CheckCouponRequest(
    val product_id: String,
    val code: String,
    val opened_urls: List<TimestampedUrl>,
    val product_visit_date: LocalDate?,
)
