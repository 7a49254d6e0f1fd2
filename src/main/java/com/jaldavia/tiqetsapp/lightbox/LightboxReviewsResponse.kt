package com.jaldavia.tiqetsapp.lightbox

import com.squareup.moshi.JsonClass

/**
 * Result of loading reviews by ids
 */
@JsonClass(generateAdapter = true)
data class LightboxReviewsResponse(
    val reviews: List<LightboxReview>
)
