/*
 * Pairs a product identifier with its list of per-day availability entries, read and written
 * through Moshi.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAvailability(
    val product_id: String,
    val dates: List<DayAvailability>,
)
