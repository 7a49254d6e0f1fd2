/*
 * Coupon status enum whose only value, REDEEMABLE, maps to the JSON string redeemable.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.squareup.moshi.Json

@FallbackToNull
enum class DiscountStatus {
  @Json(name = "redeemable") REDEEMABLE
}
