/*
 * Holds the voucher-readiness flag from a basket status response, which is false when absent.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketStatusResponse(
        val is_voucher_ready: Boolean = false,
)
