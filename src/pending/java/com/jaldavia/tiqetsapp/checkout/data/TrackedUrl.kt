package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonClass

/**
 * Moshi generates TrackedUrlJsonAdapter from this class; both fields are required in JSON.
 */
@JsonClass(generateAdapter = true)
data class TrackedUrl(
    val url: String,
    val timestamp: Long
)
