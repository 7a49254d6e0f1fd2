/*
 * Holds a special offer's title, end date and product card, which Moshi maps to and from JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class SpecialOffer(
        val title: String,
        val end_date: LocalDateTime,
        val product_card: ProductCard2Medium
) : UIModule
