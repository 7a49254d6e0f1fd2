/*
 * Add-ons card content read from JSON; only image_url may be absent.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableAddonsCardInfo(
    val title: String,
    val text: String,
    val image_url: String?,
)
