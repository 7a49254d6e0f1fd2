/*
 * Immutable value pairing an id with a ReviewsType, compared by value.
 */
package com.jaldavia.tiqetsapp.common.reviews

data class ReviewsParameters(
    val id: String,
    val type: ReviewsType
)
