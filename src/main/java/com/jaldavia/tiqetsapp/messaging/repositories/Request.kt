/*
 * JSON request body carrying the Firebase refresh token for device registration.
 */
package com.jaldavia.tiqetsapp.messaging.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Request(
    val firebase_refresh_token: String,
)
