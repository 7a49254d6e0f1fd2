/*
 * Holds a titled, subtitled list of combination deals, all three required.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombiDealsResponse(
    val title: String,
    val subtitle: String,
    val combi_deals: List<CombiDeal>,
)
