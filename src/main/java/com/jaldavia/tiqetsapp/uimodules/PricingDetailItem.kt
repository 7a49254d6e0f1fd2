/*
 * One price-breakdown row: quantity, title and price, each as text.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingDetailItem(
    val quantity: String,
    val title: String,
    val price: String
)
