/*
 * Holds one combination deal read from JSON, with property names matching the JSON keys. Its
 * adapter rejects null or absent values for every non-nullable property.
 */
package com.jaldavia.tiqetsapp.checkout

import java.math.BigDecimal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombiDeal(
    val id: String,
    val combi_product_id: String,
    val title: String,
    val distance_label: String?,
    val image_url: String,
    val discount_pct: BigDecimal,
    val price: String,
    val prediscount_price: String?,
    val variant_languages: List<ProductDetailsResponse.LanguageOption>?,
    val uses_timeslots: Boolean,
    val rating: CombiDealRating?,
)
