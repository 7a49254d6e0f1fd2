/*
 * Holds one review as read from JSON; only the review id, reviewer, publish date, stars and stars
 * label are non-null.
 */
package com.jaldavia.tiqetsapp.lightbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightboxReview(
    val product_id: String?,
    val review_id: String,
    val reviewer: String,
    val publish_date: String,
    val stars: Float,
    val stars_label: String,
    val body: String?,
    val product_title: String?,
    val country_code: String?,
)
