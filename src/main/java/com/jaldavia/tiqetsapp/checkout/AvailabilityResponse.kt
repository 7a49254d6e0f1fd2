/*
 * Wraps the list of per-product availability entries from an availability response.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityResponse(
        val availability: List<ProductAvailability>,
)
