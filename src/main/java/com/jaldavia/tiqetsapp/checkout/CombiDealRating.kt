/*
 * Holds a review count as text and a star score as a float.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombiDealRating(
    val num_reviews: String,
    val stars: Float,
)
