/*
 * Decodes a rating: stars as a float and a nullable review-count string.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels

import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    val stars: Float,
    val num_reviews: String?,
)
