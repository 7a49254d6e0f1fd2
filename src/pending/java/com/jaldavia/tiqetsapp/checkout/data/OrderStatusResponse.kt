/*
 * Order status reply whose is_voucher_ready defaults to false when the key is absent.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatusResponse(
  val is_voucher_ready: Boolean = false
)
