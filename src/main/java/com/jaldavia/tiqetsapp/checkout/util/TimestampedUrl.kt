package com.jaldavia.tiqetsapp.checkout.util

import com.squareup.moshi.JsonClass

/**
 * Moshi generates TimestampedUrlJsonAdapter from this class; both fields are required in JSON.
 */
@JsonClass(generateAdapter = true)
data class TimestampedUrl(
    val url: String,
    val timestamp: Long
)
