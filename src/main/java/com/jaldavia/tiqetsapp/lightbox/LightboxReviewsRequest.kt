package com.jaldavia.tiqetsapp.lightbox

import com.squareup.moshi.JsonClass

/**
 * Body for request to loading reviews by ids
 */
@JsonClass(generateAdapter = true)
data class LightboxReviewsRequest(
    val ids: Set<String>
)
